package reply

import app.form.MessageTemplateFieldValue
import com.melvedor.drarolio.chat.message.models.MessagePriority
import java.util.UUID
import params.ReplyInput

/**
 * The reply to a template message under the parameter names the response step uses: [text] is the
 * chat id and [conversationId] the id of the template message answered (as ReplyInput takes them).
 */
fun ReplyToMessageTemplateRequest(
    text: String,
    conversationId: Int,
    requestId: UUID,
    formResponse: List<MessageTemplateFieldValue>,
    priority: MessagePriority,
): ReplyInput = ReplyInput(
    chatId = text,
    messageId = conversationId,
    uniqueId = requestId,
    fields = formResponse,
    priority = priority,
)
