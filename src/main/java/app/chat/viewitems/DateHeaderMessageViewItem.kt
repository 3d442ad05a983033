/*
 * Chat list entry for a date separator, built with no message and no label overrides.
 */
package app.chat.viewitems

import app.chat.holders.MessageViewHolderFactory
import app.model.DiffableItem
import java.time.LocalDateTime

data class DateHeaderMessageViewItem(
    val id: Int,
    val dateTime: LocalDateTime
) : MessageViewItem(null, null, null) {

    /**
     * Matches on id alone, so a header whose dateTime changes keeps its identity.
     */
    override fun isTheSame(other: DiffableItem): Boolean =
        this === other || other is DateHeaderMessageViewItem && other.id == id

    // Layout resource id
    override fun getLayoutId(factory: MessageViewHolderFactory): Int =
        2131558626
}
