package params

import app.form.MessageTemplateFieldValue
import com.melvedor.drarolio.chat.message.models.MessagePriority
import java.util.UUID

/**
 * A response to a template request: the chat, the request message, the response's own unique id,
 * the filled response fields and the priority it goes out with.
 */
data class ReplyInput(
    val chatId: String,
    val messageId: Int,
    val uniqueId: UUID,
    val fields: List<MessageTemplateFieldValue>,
    val priority: MessagePriority,
)
