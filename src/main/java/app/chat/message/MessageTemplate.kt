/*
 * Holds one received chat message that carries a template form, along with its sender profile,
 * status, read receipts and an optional replied-to message. It also exposes the request form's
 * fields as a plain list.
 */
package app.chat.message

import app.chat.member.UserProfile
import app.form.MessageTemplateForm
import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import java.time.LocalDateTime

/**
 * Implements three message interfaces at once. bubbleType is the only mutable property and starts
 * at DEFAULT, while deliveredTo is empty unless given.
 */
data class MessageTemplate(
    override val id: Int,
    override val uniqueId: String,
    override val text: String,
    override val sender: UserProfile,
    override val priority: MessagePriority,
    override val form: MessageTemplateForm,
    override val status: MessageStatus,
    override val createdAt: LocalDateTime,
    override val readBy: List<String>,
    override val replyMessage: ChatMessage?,
    val deliveredTo: List<String> = emptyList(),
    override var bubbleType: MessageBubbleType = MessageBubbleType.DEFAULT,
) : ChatMessage, BubbleAware, ChatMessage2 {

    // Collects the values of all request form entries into one list.
    fun formValues() = form.request.fields.asSequence()
        .toList()
}
