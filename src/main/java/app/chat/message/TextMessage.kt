/*
 * Holds one text chat message with its sender, priority, status, optional replied-to message and
 * readers; bubbleType is its only mutable field and starts at DEFAULT.
 */
package app.chat.message

import app.chat.member.UserProfile
import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.users.models.User
import java.time.LocalDateTime

/**
 * As a data class, equality compares every field, bubbleType and deliveredTo included, not only id
 * or uniqueId.
 */
data class TextMessage(
    override val id: Int,
    override val uniqueId: String,
    override val text: String,
    override val sender: User,
    override val priority: MessagePriority,
    override val createdAt: LocalDateTime,
    override val status: MessageStatus,
    override var bubbleType: MessageBubbleType = MessageBubbleType.DEFAULT,
    override val replyMessage: ChatMessage?,
    override val readBy: List<UserProfile>,
    val deliveredTo: List<UserProfile> = emptyList(),
) : ChatMessage, BubbleAware
