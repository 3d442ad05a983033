/*
 * Holds a chat-list section header: a title string resource shown with its own header layout.
 */
package app.chat.list

import androidx.annotation.StringRes
import app.model.DiffableItem
import app.ui.adapter.ItemViewFactory
import com.melvedor.drarolio.R

data class HeaderItem(@JvmField @StringRes val title: Int) : ChatListItem() {
    override fun getLayoutId(factory: ItemViewFactory) = R.layout.list_item_chat_section_header

    /**
     * Two headers count as the same row when their titles are equal.
     */
    override fun isTheSame(other: DiffableItem): Boolean =
        other is HeaderItem && other.title == title
}
