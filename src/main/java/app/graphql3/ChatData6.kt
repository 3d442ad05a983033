/*
 * Mutation response root for archiveChat, holding chat as ChatArchive.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation.Data


data class ChatData6(
  val chat: ChatArchive,
) : Data {
  override fun toString() = "Data(chat=$chat)"
}
