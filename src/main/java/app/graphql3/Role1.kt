/*
 * Role result: nullable currentShift plus RoleFields fragment data, printed by toString as Role1.
 */
package app.graphql3

import app.graphql.fragment.RoleFields

data class Role1(
    val __typename: String,
    val currentShift: CurrentShift?,
    val roleFields: RoleFields
) {

    override fun toString(): String =
        "Role1(__typename=${__typename}, currentShift=$currentShift, roleFields=$roleFields)"
}
