/*
 * Mutation data wrapper carrying the chat with its admin details.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class ChatRecord(
    val chat: ChatWithAdminDetails,
) : Mutation.Data {
    override fun toString(): String = "Data(chat=$chat)"
}
