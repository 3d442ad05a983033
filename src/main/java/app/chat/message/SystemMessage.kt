/*
 * Holds a chat message whose sender is a User, with read receipts and an optional replied-to
 * message.
 */
package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.users.models.User
import java.time.LocalDateTime

/**
 * replyMessage and deliveredTo are plain properties here, defaulting to null and an empty list,
 * and status defaults to NONE__.
 */
data class SystemMessage(
    override val id: Int,
    override val uniqueId: String,
    override val text: String,
    override val sender: User,
    override val priority: MessagePriority,
    override val createdAt: LocalDateTime,
    val replyMessage: ChatMessage? = null,
    override val readBy: List<String>,
    val deliveredTo: List<String> = emptyList(),
    override val status: MessageStatus = MessageStatus.NONE__,
) : ChatMessage
