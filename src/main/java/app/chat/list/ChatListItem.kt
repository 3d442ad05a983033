package app.chat.list

import androidx.databinding.BaseObservable
import app.model.DiffableItem
import app.ui.adapter.ItemViewFactory

/**
 * A row of the conversation list; each row names its own layout.
 */
abstract class ChatListItem : BaseObservable(), DiffableItem {
    abstract fun getLayoutId(factory: ItemViewFactory): Int
}
