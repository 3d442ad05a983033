package app.graphql.fragment

/**
 * The last message of a chat: its read receipts next to the MessageFields fragment of the message.
 */
data class MessageSummary(
    val __typename: String,
    val readBy: List<ReadByData>,
    val messageFields: MessageFieldsMinimal,
) {
    override fun toString(): String =
        "LastMessage(__typename=$__typename, readBy=$readBy, messageFields=$messageFields)"
}
