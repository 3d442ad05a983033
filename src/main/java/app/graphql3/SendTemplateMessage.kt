/*
 * Holds a sent message as a __typename, an optional minimal template and the MessageFields
 * fragment, compared by value over all three.
 */
package app.graphql3

import app.graphql.fragment.MessageFields

class SendTemplateMessage(
  val typename: String,
  val template: MessageTemplateMinimal?,
  val messageFields: MessageFields
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendTemplateMessage) return false
    return typename == other.typename && template == other.template &&
        messageFields == other.messageFields
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // A null template adds 0 at this step, so messages sent without a template hash by typename
    // and fields alone.
    result = result * 31 + (template?.hashCode() ?: 0)
    result = result * 31 + messageFields.hashCode()
    return result
  }

  override fun toString(): String =
      "SendTemplateMessage(__typename=$typename, template=$template, messageFields=$messageFields)"
}
