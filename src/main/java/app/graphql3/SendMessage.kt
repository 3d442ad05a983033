/*
 * Holds a sent message's type name together with its MessageFields fragment data as a value.
 * Equality needs the same class and both fields equal, relying on MessageFields' own equals for
 * the second.
 */
package app.graphql3

import app.graphql.fragment.MessageFields

class SendMessage(

  val typeName: String,

  val messageFields: MessageFields
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as SendMessage

    if (typeName != other.typeName) return false
    if (messageFields != other.messageFields) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typeName.hashCode()
    result = 31 * result + messageFields.hashCode()
    return result
  }

  override fun toString(): String = "SendMessage(__typename=$typeName, " +
      "messageFields=$messageFields)"
}
