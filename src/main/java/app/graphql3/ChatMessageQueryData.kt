/*
 * Wraps a ChatWithMessage2 result as query response data, printed as Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query.Data


data class ChatMessageQueryData(
  val chat: ChatWithMessage2,
) : Data {
  override fun toString(): String = "Data(chat=$chat)"
}
