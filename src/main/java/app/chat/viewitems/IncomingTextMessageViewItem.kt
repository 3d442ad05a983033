/*
 * Chat list entry for a received text message, passing both optional label overrides to the base
 * item.
 */
package app.chat.viewitems

import app.chat.holders.MessageViewHolderFactory
import app.chat.message.ChatMessage
import app.model.DiffableItem
import app.model.SimpleText

data class IncomingTextMessageViewItem(
    override val message: ChatMessage,
    val urgentLabelOverride: SimpleText? = null,
    val statLabelOverride: SimpleText? = null
) : MessageViewItem(message, urgentLabelOverride, statLabelOverride) {

    /**
     * Same item when the other is also an incoming text item whose message has an equal uniqueId.
     */
    override fun isTheSame(other: DiffableItem): Boolean =
        this === other || other is IncomingTextMessageViewItem && other.message.uniqueId == message.uniqueId

    // Layout resource id
    override fun getLayoutId(factory: MessageViewHolderFactory): Int =
        2131558622
}
