/*
 * Chat list entry for a received attachment message, handing any urgent and stat label overrides
 * straight to the base item.
 */
package app.chat.viewitems

import app.chat.holders.MessageViewHolderFactory
import app.model.DiffableItem
import app.model.SimpleText
import app.chat.message.AttachmentMessage

data class IncomingAttachmentMessageViewItem(
    override val message: AttachmentMessage,
    val urgentLabelOverride: SimpleText? = null,
    val statLabelOverride: SimpleText? = null
) : MessageViewItem(message, urgentLabelOverride, statLabelOverride) {

    /**
     * Identity follows the message's uniqueId, so a changed copy of the same message is the same
     * item, not a new one.
     */
    override fun isTheSame(other: DiffableItem): Boolean =
        this === other || other is IncomingAttachmentMessageViewItem && other.message.uniqueId == message.uniqueId

    // Layout resource id
    override fun getLayoutId(factory: MessageViewHolderFactory): Int =
        2131558618
}
