package app.graphql.model

import com.apollographql.apollo3.api.Mutation.Data

/**
 * The data of the SendReadReceipts mutation: chatsMutation with its messagesRead result.
 */
data class ChatsMutationReadData(
    val chatsMutation: ChatsMutation2,
) : Data {
    override fun toString(): String = "Data(chatsMutation=$chatsMutation)"
}
