/*
 * Wraps an outgoing plain chat message for the list. Unlike the template item, it hands the label
 * overrides straight to the parent constructor and adds no urgency logic of its own.
 */
package app.chat.viewitems

import app.chat.message.ChatMessage
import app.chat.holders.MessageViewHolderFactory
import app.model.DiffableItem
import app.model.SimpleText
import com.melvedor.drarolio.chat.models.ChatType

data class OutcomingTextMessageViewItem(
    override val message: ChatMessage,
    val selfId: String,
    val chatType: ChatType,
    val urgentLabelOverride: SimpleText? = null,
    val statLabelOverride: SimpleText? = null,
) : MessageViewItem(message, urgentLabelOverride, statLabelOverride) {

    override val isOutgoing: Boolean
        get() = true

    /**
     * Diff identity rests on uniqueId alone, so two items for the same message match even when
     * their other fields differ.
     */
    override fun isTheSame(other: DiffableItem): Boolean =
        this === other || (other is OutcomingTextMessageViewItem && other.message.uniqueId == message.uniqueId)

    // Layout resource for outgoing text messages.
    override fun getLayoutId(factory: MessageViewHolderFactory): Int = 2131558640
}
