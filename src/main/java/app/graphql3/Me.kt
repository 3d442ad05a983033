/*
 * The current user's nullable active escalation, with its GraphQL type name.
 */
package app.graphql3

data class Me(
    val __typename: String,
    val activeEscalation: ActiveEscalation2?
)
