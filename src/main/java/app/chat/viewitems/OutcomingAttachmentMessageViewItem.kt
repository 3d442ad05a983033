/*
 * Chat list entry for an attachment message the user sent, marked as outgoing and keeping the
 * sender id and chat type beside the message.
 */
package app.chat.viewitems

import app.chat.holders.MessageViewHolderFactory
import app.chat.message.AttachmentMessage
import app.model.DiffableItem
import app.model.SimpleText
import com.melvedor.drarolio.chat.models.ChatType

data class OutcomingAttachmentMessageViewItem(
    override val message: AttachmentMessage,
    val selfId: String,
    val chatType: ChatType,
    val urgentLabelOverride: SimpleText? = null,
    val statLabelOverride: SimpleText? = null
) : MessageViewItem(message, urgentLabelOverride, statLabelOverride) {

    override val isOutgoing: Boolean
        get() = true

    /**
     * Content equality looks only at the message, so items that differ just in selfId, chatType or
     * label overrides count as unchanged.
     */
    override fun areContentsTheSame(other: DiffableItem): Boolean =
        other is OutcomingAttachmentMessageViewItem && other.message == message

    override fun isTheSame(other: DiffableItem): Boolean =
        this === other || other is OutcomingAttachmentMessageViewItem && other.message.uniqueId == message.uniqueId

    // Layout resource id
    override fun getLayoutId(factory: MessageViewHolderFactory): Int =
        2131558637
}
