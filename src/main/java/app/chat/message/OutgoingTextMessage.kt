/*
 * Describes a plain text message waiting to be sent, serializable through kotlinx.serialization,
 * starting in SENDING status.
 */
package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import kotlinx.serialization.Serializable

@Serializable
data class OutgoingTextMessage(
    override val chatId: String,
    override val uniqueId: String,
    override val priority: MessagePriority,
    val messageId: Int? = null,
    val repliedToMessageId: Int? = null,
    val text: String,
    override val status: MessageStatus = MessageStatus.SENDING
) : OutgoingMessage {

    /**
     * Instances with the same uniqueId are equal whatever their status, text or ids, so an updated
     * copy hits the same set or map entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OutgoingTextMessage && other.uniqueId == uniqueId
    }

    override fun hashCode(): Int {
        return uniqueId.hashCode()
    }
}
