/*
 * Mutation response payload wrapping the chat that carries the sendMessage result.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class ChatResponse(
    val chat: ChatSendMessage
) : Mutation.Data {
    override fun toString(): String = "Data(chat=${chat})"
}
