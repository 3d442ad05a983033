/*
 * Mutation result data wrapping a single ChatMessageTemplates3 chat; equality and hash come
 * entirely from that one field.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation.Data


class ChatQueryData4(
  val chat: ChatMessageTemplates3
) : Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatQueryData4) return false
    return chat == other.chat
  }

  override fun hashCode(): Int = chat.hashCode()

  override fun toString(): String = "Data(chat=$chat)"
}
