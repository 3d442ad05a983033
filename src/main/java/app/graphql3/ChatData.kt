/*
 * Top-level mutation response data holding one chat; toString labels it Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class ChatData(
    val chat: Chat,
) : Mutation.Data {
  override fun toString() = "Data(chat=$chat)"
}
