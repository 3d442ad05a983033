/*
 * Result type of UpdateChatTitleMutation, holding the chat with its edited title.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class ChatSummary4(
    val chat: ChatWithEditTitle,
) : Mutation.Data {
    override fun toString(): String = "Data(chat=$chat)"
}
