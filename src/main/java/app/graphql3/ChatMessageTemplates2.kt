package app.graphql3

data class ChatMessageTemplates2 (
    val __typename: String,
    val messageTemplates: MessageTemplates2
) {
    /**
     * The label reads Chat, not the class name ChatMessageTemplates2.
     */
    override fun toString(): String = "Chat(__typename=$__typename, messageTemplates=$messageTemplates)"
}
