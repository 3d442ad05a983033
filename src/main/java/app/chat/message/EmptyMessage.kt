/*
 * Provides a placeholder ChatMessage in which every property has a default, so it can be built
 * with no arguments.
 */
package app.chat.message

import app.chat.member.UserProfile
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.users.models.User
import java.time.LocalDateTime
import java.util.UUID

/**
 * deliveredTo defaults to whatever readBy was passed. Each instance gets a fresh random uniqueId,
 * so two default-built instances are not equal under the generated equals.
 */
data class EmptyMessage(
    override val id: Int = -1,
    override val text: String = "",
    override val sender: UserProfile = User.UNKNOWN,
    override val createdAt: LocalDateTime = LocalDateTime.MIN,
    val replyMessage: ChatMessage? = null,
    override val readBy: List<MessageReadReceipt> = emptyList(),
    val deliveredTo: List<MessageReadReceipt> = readBy,
    override val uniqueId: String = UUID.randomUUID().toString(),
    override val priority: MessagePriority = MessagePriority.UNKNOWN__,
    override val status: MessageStatus = MessageStatus.NONE__

) : ChatMessage
