/*
 * EndedBy entry holding the GraphQL type name and the parsed NamePartsUserFields fragment for that
 * user.
 */
package app.graphql3

import app.graphql.fragment.NamePartsUserFields

data class EndedByUser(
    val __typename: String,
    val namePartsUserFields: NamePartsUserFields
) {
    override fun toString(): String = "EndedBy(__typename=${__typename}, namePartsUserFields=${namePartsUserFields})"
}
