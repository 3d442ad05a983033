/*
 * Holds one chat message: its ids, a nullable text, its MessageType and its sender. toString
 * prints typename under the key __typename.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.MessageType

data class ChatMessage(
  val typename: String,
  val id: Int,
  val uniqueId: String,
  val message: String?,
  val type: MessageType,
  val sender: MessageSender,
) {
  override fun toString(): String =
    "Message(__typename=$typename, id=$id, uniqueId=$uniqueId, message=$message, type=$type, sender=$sender)"
}
