/*
 * Pairs a __typename with message template fields, and toString reports it under the name Child1.
 */
package app.graphql.fragment

data class MessageTemplateChildOne(
  val __typename: String,
  val messageTemplateFields: MessageTemplateFields
) {
  override fun toString(): String =
      "Child1(__typename=$__typename, messageTemplateFields=$messageTemplateFields)"
}
