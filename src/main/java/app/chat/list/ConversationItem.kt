package app.chat.list

import app.chat.member.UserProfile
import app.common.itemsBinding
import app.model.DiffableItem
import app.ui.adapter.ItemViewFactory
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.chat.models.ChatType

data class ConversationItem(
    val chat: Chat,
    val selfId: String,
    val onSelected: (ConversationItem, Boolean) -> Unit,
) : ChatListItem() {
    /**
     * Each change of selected calls onSelected with this row and the current selected value.
     */
    private val selectedState = itemsBinding(false, BR.selected) { onSelected(this, selected) }

    var selected: Boolean by selectedState

    // The other participant of a one-to-one chat, or the user in a chat with themself
    fun getOtherMember(): UserProfile? = when (chat.type) {
        ChatType.SELF -> chat.members.firstOrNull()
        // Null when every member has selfId or the chat has no members.
        ChatType.SINGLE -> chat.members.firstOrNull { it.id != selfId }
        else -> null
    }

    override fun getLayoutId(factory: ItemViewFactory) = R.layout.list_item_chat

    /**
     * Rows match by chat id, so an updated chat keeps its row instead of being replaced.
     */
    override fun isTheSame(other: DiffableItem): Boolean =
        this === other || other is ConversationItem && other.chat.id == chat.id

    /**
     * The other member's workStatus is compared on its own, so a status change still redraws the
     * row.
     */
    override fun areContentsTheSame(other: DiffableItem): Boolean =
        other is ConversationItem &&
                other.chat == chat &&
                other.selected == selected &&
                other.getOtherMember()?.workStatus == getOtherMember()?.workStatus
}
