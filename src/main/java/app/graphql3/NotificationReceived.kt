/*
 * A received notification reduced to its GraphQL type name and id.
 */
package app.graphql3

data class NotificationReceived(
    val __typename: String,
    val id: String
)
