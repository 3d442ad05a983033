/*
 * Mutation result that wraps a single chat with its admin.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class ChatQueryData5(val chat: ChatAdmin) : Mutation.Data {
    override fun toString(): String = "Data(chat=$chat)"
}
