/*
 * Holds a chat result object: its GraphQL type name and a delivered message.
 */
package app.graphql3

data class Chat4(
  val  __typename: String,
  val  message: MessageDeliveredTo
)
