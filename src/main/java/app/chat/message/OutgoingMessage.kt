package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus

/**
 * A message written here and not yet confirmed by the server. Sealed, so a when over it lists
 * every kind.
 */
sealed interface OutgoingMessage {
    val chatId: String
    val uniqueId: String
    val priority: MessagePriority
    val status: MessageStatus
}
