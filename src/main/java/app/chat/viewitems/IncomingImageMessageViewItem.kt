/*
 * Chat list entry for a received image message; both label overrides go unchanged to the base
 * item.
 */
package app.chat.viewitems

import app.chat.holders.MessageViewHolderFactory
import app.model.DiffableItem
import app.model.SimpleText
import app.chat.message.ImageMessage

data class IncomingImageMessageViewItem(
    override val message: ImageMessage,
    val urgentLabelOverride: SimpleText? = null,
    val statLabelOverride: SimpleText? = null
) : MessageViewItem(message, urgentLabelOverride, statLabelOverride) {

    /**
     * Two items are the same when both are incoming image items whose messages share a uniqueId.
     */
    override fun isTheSame(other: DiffableItem): Boolean =
        this === other || other is IncomingImageMessageViewItem && other.message.uniqueId == message.uniqueId

    // Layout resource id
    override fun getLayoutId(factory: MessageViewHolderFactory): Int =
        2131558619
}
