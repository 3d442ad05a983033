/*
 * Mutation result data wrapping one ChatTemplateMessage; equality and hash depend only on that
 * chat, and toString prints it under the label Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation.Data


class ChatUpdatePayload(
  val chat: ChatTemplateMessage
) : Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatUpdatePayload) return false
    return chat == other.chat
  }

  override fun hashCode(): Int = chat.hashCode()

  override fun toString(): String = "Data(chat=$chat)"
}
