/*
 * Wraps a ChatWithMessage result as mutation response data, printed as Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class ChatQueryData(
  val chat: ChatWithMessage,
) : Mutation.Data {
  override fun toString(): String = "Data(chat=$chat)"
}
