/*
 * Query result data wrapping a single ChatMessages value; equality, hashing and toString all
 * delegate to that chat field.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

class ChatPayload(
  val chat: ChatMessages
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChatPayload) return false
    return chat == other.chat
  }

  override fun hashCode(): Int = chat.hashCode()

  override fun toString(): String = "Data(chat=$chat)"
}
