/*
 * Wraps an outgoing template message for the chat list. It always reports itself as outgoing and
 * matches diff items by the message's uniqueId. Its urgency label comes from the message priority,
 * with optional caller-supplied overrides.
 */
package app.chat.viewitems

import app.chat.message.MessageTemplate as TemplateChatMessage
import app.chat.holders.MessageViewHolderFactory
import app.model.ApiError
import app.model.DiffableItem
import app.model.IdText
import app.model.IdTextWithArgs
import app.model.SimpleText
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.ChatType

/**
 * The two label overrides are private and reach the parent as null, so they take effect only
 * through getUrgencyLabel below.
 */
data class OutcomingMessageTemplateViewItem(
    override val message: TemplateChatMessage,
    val selfId: String,
    val chatType: ChatType,
    private val urgentLabelOverride: SimpleText? = null,
    private val statLabelOverride: SimpleText? = null,
) : MessageViewItem(message, null, null) {

    override val isOutgoing: Boolean
        get() = true

    override fun isTheSame(other: DiffableItem): Boolean =
        this === other || (other is OutcomingMessageTemplateViewItem && other.message.uniqueId == message.uniqueId)

    /**
     * URGENT and STAT use their override when one is given. Otherwise they fill a template string
     * with the form title; for example, a STAT message without an override yields
     * urgency_stat_template with that title. Every other priority gets the plain normal label.
     */
    override fun getUrgencyLabel(): ApiError? {
        return when (message.priority) {
            MessagePriority.URGENT -> urgentLabelOverride
                ?: IdTextWithArgs(id = R.string.urgency_template, args = listOf(message.form.title))
            MessagePriority.STAT -> statLabelOverride
                ?: IdTextWithArgs(id = R.string.urgency_stat_template, args = listOf(message.form.title))
            else -> IdText(R.string.urgency_normal)
        }
    }

    // Layout resource for outgoing template messages.
    override fun getLayoutId(factory: MessageViewHolderFactory): Int = 2131558639
}
