/*
 * Holds one chat draft (chat id, text and priority) with equality, hashing and a string form that
 * all use those three fields.
 */
package app.chat.dao

import com.melvedor.drarolio.chat.message.models.MessagePriority

class MessageDraftEntity(
    val chatId: String,
    val text: String,
    val priority: MessagePriority,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is MessageDraftEntity &&
                this.chatId == other.chatId &&
                this.text == other.text &&
                this.priority == other.priority
    }

    override fun hashCode(): Int {
        var result = chatId.hashCode()
        // Uses the same fields as equals, so equal drafts hash alike; for example, field hashes 1,
        // 2 and 3 give (31*1+2)*31+3 = 1026.
        result = 31 * result + text.hashCode()
        result = 31 * result + priority.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageDraftEntity(chatId=$chatId, text=$text, priority=$priority)"
    }
}
