/*
 * Mutation data wrapper holding one ChatWithMessage3 result under chat.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class ChatSnapshot(
    val chat: ChatWithMessage3,
) : Mutation.Data {
    override fun toString(): String = "Data(chat=$chat)"
}
