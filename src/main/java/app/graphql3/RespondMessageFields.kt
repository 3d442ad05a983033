/*
 * Pairs a typename with MessageFields fragment data from a respond result, printed as Respond.
 */
package app.graphql3

import app.graphql.fragment.MessageFields

data class RespondMessageFields(
  val typename: String,
  val messageFields: MessageFields
) {
  override fun toString(): String = "Respond(__typename=$typename, messageFields=$messageFields)"
}
