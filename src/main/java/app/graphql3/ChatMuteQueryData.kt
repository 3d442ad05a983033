package app.graphql3

import app.graphql.api.Data


/**
 * Holds the chat root for the unmute result; toString reads "Data".
 */
data class ChatMuteQueryData(
  val chat: ChatUnmuteFields,
) : Data {
  override fun toString(): String = "Data(chat=$chat)"
}
