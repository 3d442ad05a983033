package app.chat.viewitems

import app.chat.holders.MessageViewHolderFactory
import app.chat.message.ChatMessage
import app.model.ApiError
import app.model.DiffableItem
import app.model.SimpleText
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessagePriority

/**
 * A row of the message list. message is null for rows that show no message, such as date headers.
 * The label overrides apply only to a message of their own priority.
 */
abstract class MessageViewItem(
    open val message: ChatMessage?,
    private val urgentLabelOverride: SimpleText?,
    private val statLabelOverride: SimpleText?
) : DiffableItem {

    open val labelOverride: ApiError?
        get() = getUrgencyLabel()

    open fun getUrgencyLabel(): ApiError? {
        return when (message?.priority) {
            MessagePriority.URGENT -> urgentLabelOverride
            MessagePriority.STAT -> statLabelOverride
            else -> null
        }
    }

    /** True for the Outcoming* rows, which override it. */
    open val isOutgoing: Boolean
        get() = false

    open val isOwn: Boolean
        get() = isOutgoing

    /** The label the row shows under the message, resolved by the binding with UiTextUtils. */
    open val error: ApiError?
        get() = labelOverride

    // Filled by priority the way BubbleDrawables fills template bubbles.
    open val backgroundColorRes: Int
        get() = when (message?.priority) {
            MessagePriority.URGENT -> R.color.chat_bubble_end_orange
            MessagePriority.STAT -> R.color.chat_bubble_end_red
            else -> R.color.chat_bubble_end
        }

    open val textColorRes: Int
        get() = if (message?.priority == MessagePriority.URGENT) R.color.text_on_urgent else R.color.text_body

    open val nameColorRes: Int
        get() = when (message?.priority) {
            MessagePriority.URGENT -> R.color.priority_urgent
            MessagePriority.STAT -> R.color.priority_stat
            else -> R.color.text_secondary
        }

    /** The priority icon beside the label; null for a message of the default priority. */
    open val iconRes: Int?
        get() = when (message?.priority) {
            MessagePriority.URGENT -> R.drawable.ic_priority_urgent_orange
            MessagePriority.STAT -> R.drawable.ic_priority_stat_red
            else -> null
        }

    open val urgentIcon: Int?
        get() = iconRes

    abstract fun getLayoutId(factory: MessageViewHolderFactory): Int
}
