/*
 * Holds a typename and a request id, and can be returned wherever a ChatMessageError is expected.
 */
package app.graphql.model

data class AsyncResponseMessagesDelivered(
  val __typename: String,
  val requestId: String
) : ChatMessageError
