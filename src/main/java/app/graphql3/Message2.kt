/*
 * Holds a message's fields and its sender; only message may be null, and toString prints the class
 * as Message.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.MessageType

data class Message2(
  val __typename: String,
  val id: Int,
  val uniqueId: String,
  val message: String?,
  val type: MessageType,
  val sender: Sender,
) {
  override fun toString() =
      "Message(__typename=${__typename}, id=$id, uniqueId=$uniqueId, message=$message, type=$type, sender=$sender)"
}
