/*
 * Chat list entry for an image message the user sent; it reports itself as outgoing and passes
 * label overrides to the base item.
 */
package app.chat.viewitems

import app.chat.holders.MessageViewHolderFactory
import app.chat.message.ImageMessage
import app.model.DiffableItem
import app.model.SimpleText
import com.melvedor.drarolio.chat.models.ChatType

data class OutcomingImageMessageViewItem(
    override val message: ImageMessage,
    val selfId: String,
    val chatType: ChatType,
    val urgentLabelOverride: SimpleText? = null,
    val statLabelOverride: SimpleText? = null
) : MessageViewItem(message, urgentLabelOverride, statLabelOverride) {

    override val isOutgoing: Boolean
        get() = true

    /**
     * Identity is the message uniqueId; selfId and chatType take no part in it.
     */
    override fun isTheSame(other: DiffableItem): Boolean =
        this === other || other is OutcomingImageMessageViewItem && other.message.uniqueId == message.uniqueId

    // Layout resource id
    override fun getLayoutId(factory: MessageViewHolderFactory): Int =
        2131558638
}
