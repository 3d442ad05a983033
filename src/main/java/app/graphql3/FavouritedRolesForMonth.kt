/*
 * Holds a GraphQL typename and an integer id, and toString prints both.
 */
package app.graphql3

data class FavouritedRolesForMonth(
    val typename: String,
    val id: Int,
) {
    override fun toString(): String = "FavouritedRolesForMonth(__typename=$typename, id=$id)"
}
