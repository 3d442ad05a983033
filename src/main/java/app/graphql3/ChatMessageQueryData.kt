package app.graphql3

import app.graphql.api.QueryData

/**
 * Holds the chat root with its message; toString labels it "Data".
 */
data class ChatMessageQueryData(
  val chat: ChatWithMessage2,
) : QueryData {
  override fun toString(): String = "Data(chat=$chat)"
}
