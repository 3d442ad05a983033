/*
 * Colleague entry holding its GraphQL type name and the parsed GeneralUserFields fragment, printed
 * under the Colleague label.
 */
package app.graphql3

import app.graphql.fragment.GeneralUserFields

data class ColleagueUser(
    val __typename: String,
    val generalUserFields: GeneralUserFields
) {
    override fun toString(): String = "Colleague(__typename=${__typename}, generalUserFields=${generalUserFields})"
}
