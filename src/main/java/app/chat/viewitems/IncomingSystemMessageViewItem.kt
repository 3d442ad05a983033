/*
 * Chat list entry for a received system message; it takes no label overrides, so the base item
 * gets nulls for both.
 */
package app.chat.viewitems

import app.chat.holders.MessageViewHolderFactory
import app.chat.message.SystemMessage
import app.model.DiffableItem

data class IncomingSystemMessageViewItem(
    override val message: SystemMessage
) : MessageViewItem(message, null, null) {

    /**
     * Matches on the message uniqueId only.
     */
    override fun isTheSame(other: DiffableItem): Boolean {
        return this === other || other is IncomingSystemMessageViewItem && other.message.uniqueId == message.uniqueId
    }

    // Layout resource id
    override fun getLayoutId(factory: MessageViewHolderFactory): Int {
        return 2131558620
    }

}
