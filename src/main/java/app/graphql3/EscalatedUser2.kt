/*
 * EscalatedUser object holding its GraphQL type name and the parsed EscalatedUserFields fragment,
 * printed under the EscalatedUser label.
 */
package app.graphql3

import app.graphql.fragment.EscalatedUserFields

data class EscalatedUser2(
    val __typename: String,
    val escalatedUserFields: EscalatedUserFields
) {
    override fun toString(): String = "EscalatedUser(__typename=${__typename}, escalatedUserFields=${escalatedUserFields})"
}
