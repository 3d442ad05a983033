/*
 * Holds one chat message that carries an image through an optional URL, usable both as a
 * ChatMessage and as BubbleAware.
 */
package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.users.models.User
import java.time.LocalDateTime

/**
 * bubbleType is the only var. Since it is in the constructor, the generated equals and hashCode
 * change when it is reassigned.
 */
data class ImageMessage(
    override val id: Int,
    override val uniqueId: String,
    override val text: String,
    override val sender: User,
    override val priority: MessagePriority,
    val imageUrl: String?,
    override val createdAt: LocalDateTime,
    override val status: MessageStatus,
    override var bubbleType: MessageBubbleType = MessageBubbleType.DEFAULT,
    override val replyMessage: ChatMessage?,
    override val readBy: List<MessageReadReceipt>,
    val deliveredTo: List<MessageReadReceipt> = emptyList()
) : ChatMessage, BubbleAware
