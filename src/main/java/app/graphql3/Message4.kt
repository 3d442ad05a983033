/*
 * Holds one chat message: __typename, numeric id, unique id string, optional text, message type
 * and Sender2 sender, with value equality over all six fields.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.MessageType

class Message4(
  val typename: String,
  val messageId: Int,
  val uniqueId: String,
  val message: String?,
  val type: MessageType,
  val sender: Sender2
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Message4) return false
    return typename == other.typename && messageId == other.messageId && uniqueId == other.uniqueId
        && message == other.message && type == other.type && sender == other.sender
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + messageId.hashCode()
    result = result * 31 + uniqueId.hashCode()
    // A null message text adds 0 at this step, so messages without text still hash by their other
    // five fields; each step multiplies the running value by 31.
    result = result * 31 + (message?.hashCode() ?: 0)
    result = result * 31 + type.hashCode()
    result = result * 31 + sender.hashCode()
    return result
  }

  override fun toString(): String =
      "Message(__typename=$typename, id=$messageId, uniqueId=$uniqueId, message=$message, type=$type, sender=$sender)"
}
