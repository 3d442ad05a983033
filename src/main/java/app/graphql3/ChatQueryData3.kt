package app.graphql3

import com.apollographql.apollo3.api.Mutation


/**
 * Response root for a chat query, where chat is required and never null.
 */
data class ChatQueryData3(
        val chat:ChatMute
    ) : Mutation.Data {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String = "Data(chat=${chat})"
}
