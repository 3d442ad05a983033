package app.chat.list

import androidx.databinding.BaseObservable
import app.model.DiffableItem
import app.ui.adapter.ItemViewFactory

/**
 * A row of the conversation list; each row names its own layout.
 */
abstract class ChatListItem : BaseObservable(), DiffableItem {
    abstract fun getLayoutId(factory: ItemViewFactory): Int

    /** The row kinds are built through it, as ConversationListViewItem.HeaderItem. */
    companion object {
        /** The header row above a section of the conversation list. */
        fun HeaderItem(title: Int) = app.chat.list.HeaderItem(title)
    }
}
