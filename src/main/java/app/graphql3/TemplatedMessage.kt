/*
 * Holds a message as a __typename, an optional MessageTemplateMinimalResponse and the
 * MessageFields fragment, with value equality over all three.
 */
package app.graphql3

import app.graphql.fragment.MessageFields

class TemplatedMessage(
  val typename: String,
  val template: MessageTemplateMinimalResponse?,
  val messageFields: MessageFields
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TemplatedMessage) return false
    return typename == other.typename && template == other.template &&
        messageFields == other.messageFields
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // A null template adds 0 to the running hash, and then the fragment hash is folded in with ×
    // 31.
    result = result * 31 + (template?.hashCode() ?: 0)
    result = result * 31 + messageFields.hashCode()
    return result
  }

  override fun toString(): String =
      "Message(__typename=$typename, template=$template, messageFields=$messageFields)"
}
