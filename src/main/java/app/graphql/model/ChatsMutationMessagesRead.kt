package app.graphql.model

/**
 * The chatsMutation of SendReadReceipts: its typename and the messagesRead result (the
 * SendDeliveryReceipts one, ChatsMutation, carries messagesDelivered instead).
 */
data class ChatsMutationMessagesRead(
    val __typename: String,
    val messagesRead: ChatMessagesReadResult,
) {
    override fun toString(): String = "ChatsMutation(__typename=$__typename, messagesRead=$messagesRead)"
}
