package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessagePriority

/**
 * Compared by value, so any draft with blank chatId and text and UNKNOWN__ priority equals EMPTY.
 */
data class MessageDraft(
    val chatId: String,
    val text: String,
    val priority: MessagePriority
) {
    companion object {
        // Lazily created shared instance
        val EMPTY: MessageDraft by lazy { MessageDraft("", "", MessagePriority.UNKNOWN__) }

        /** The draft of a chat that has none stored. */
        val default: MessageDraft get() = EMPTY
    }
}
