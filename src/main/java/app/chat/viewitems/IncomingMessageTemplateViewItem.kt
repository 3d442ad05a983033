/*
 * Chat list entry for a received message template, whose label is chosen from the message priority
 * instead of being passed to the base item.
 */
package app.chat.viewitems

import app.chat.holders.MessageViewHolderFactory
import app.chat.message.MessageTemplate
import app.model.DiffableItem
import app.model.IdText
import app.model.IdTextWithArgs
import app.model.SimpleText
import app.model.ApiError as Text
import com.melvedor.drarolio.chat.message.models.MessagePriority

data class IncomingMessageTemplateViewItem(
    override val message: MessageTemplate,
    val urgentLabelOverride: SimpleText? = null,
    val statLabelOverride: SimpleText? = null
) : MessageViewItem(message, null, null) {

    // Raw numbers are string resource ids
    override val labelOverride: Text
        get() = when (message.priority) {
            // Example: a STAT message with no statLabelOverride gets a text built from the STAT
            // resource with the form title as its one argument; URGENT works the same way, and
            // other priorities ignore both overrides.
            MessagePriority.STAT -> statLabelOverride ?: IdTextWithArgs(2132018241, listOf(message.form.title))
            MessagePriority.URGENT -> urgentLabelOverride ?: IdTextWithArgs(2132018243, listOf(message.form.title))
            else -> IdText(2132017705)
        }

    override fun isTheSame(other: DiffableItem): Boolean =
        this === other || other is IncomingMessageTemplateViewItem && other.message.uniqueId == message.uniqueId

    // Layout resource id
    override fun getLayoutId(factory: MessageViewHolderFactory): Int {
        return 2131558621
    }

}
