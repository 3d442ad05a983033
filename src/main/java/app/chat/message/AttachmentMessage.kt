/*
 * Holds one chat message that carries a file, with an optional URL and file name and a required
 * MIME type, usable both as a ChatMessage and as BubbleAware.
 */
package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.users.models.User
import java.time.LocalDateTime

/**
 * bubbleType is the only mutable property. Because it is a constructor property, the generated
 * equals and hashCode include it, so changing it changes both.
 */
data class AttachmentMessage(
    override val id: Int,
    override val uniqueId: String,
    override val text: String,
    override val sender: User,
    val url: String?,
    val mimeType: String,
    val fileName: String?,
    override val priority: MessagePriority,
    override val createdAt: LocalDateTime,
    override val status: MessageStatus,
    override var bubbleType: MessageBubbleType = MessageBubbleType.DEFAULT,
    override val replyMessage: ChatMessage?,
    override val readBy: List<MessageReadReceipt>,
    val deliveredTo: List<MessageReadReceipt> = emptyList()
) : ChatMessage, BubbleAware
