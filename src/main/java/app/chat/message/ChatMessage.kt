package app.chat.message

import app.chat.member.UserProfile
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import java.time.LocalDateTime

/**
 * A message of a conversation as the message list shows it.
 */
interface ChatMessage {
    val id: Int

    /**
     * Client-made id; it names the message before the server has given it an [id].
     */
    val uniqueId: String
    val text: String
    val sender: UserProfile
    val priority: MessagePriority
    val createdAt: LocalDateTime
    val status: MessageStatus
    val readBy: List<Any?>
}
