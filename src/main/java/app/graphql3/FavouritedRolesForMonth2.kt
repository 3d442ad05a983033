/*
 * Holds a favourited role's typename, its RoleFields fragment data, and a current shift that may
 * be null.
 */
package app.graphql3

import app.graphql.fragment.RoleFields

data class FavouritedRolesForMonth2(val __typename: String, val currentShift: CurrentShift3?, val roleFields: RoleFields) {
    override fun toString(): String =
        "FavouritedRolesForMonth(__typename=${__typename}, currentShift=$currentShift, roleFields=$roleFields)"
}
