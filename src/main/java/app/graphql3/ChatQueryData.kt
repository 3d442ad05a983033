package app.graphql3

import app.graphql.api.Data


/**
 * Holds the chat query's root result; toString labels it "Data" after the response root.
 */
data class ChatQueryData(
  val chat: ChatWithMessage,
) : Data {
  override fun toString(): String = "Data(chat=$chat)"
}
