/*
 * Pairs a __typename with the MessageFields fragment data of one message.
 */
package app.graphql3

import app.graphql.fragment.MessageFields

data class Respond(
  val typename: String,
  val messageFields: MessageFields
)
