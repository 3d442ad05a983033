package app.chat.viewitems

import app.chat.holders.MessageViewHolderFactory
import app.chat.message.ChatMessage
import app.model.ApiError
import app.model.DiffableItem
import app.model.SimpleText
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

    abstract fun getLayoutId(factory: MessageViewHolderFactory): Int
}
