/*
 * Pairs a __typename with message template fields, and toString reports it under the name Child.
 */
package app.graphql.fragment

data class MessageTemplateChild(
  val __typename: String,
  val messageTemplateFields: MessageTemplateFields
) {
  override fun toString(): String =
      "Child(__typename=$__typename, messageTemplateFields=$messageTemplateFields)"
}
