package app.hilt.fragment2

import app.address.handlers.SectionHeaderViewItem
import app.databinding.ChatListBinding
import android.view.View
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.profile.OldProfileFragment
import com.melvedor.drarolio.users.models.Address

// Names UiCallback's branches reach their targets by.

/** Whether the section can be expanded at all ([SectionHeaderViewItem.expandable]). */
internal val SectionHeaderViewItem.isExpandable get() = expandable

/** Whether the section is expanded ([SectionHeaderViewItem.expanded]); setting it reports the change. */
internal var SectionHeaderViewItem.isExpanded: Boolean
    get() = expanded
    set(value) { expanded = value }

/** Whether the regular chat list finished loading with no chats ([ChatListFragment.chatListEmpty]). */
internal val ChatListFragment.isChatListEmpty get() = chatListEmpty

/** The chat list's view binding ([ChatListFragment.binding]). */
internal fun ChatListFragment.binding(): ChatListBinding = binding

/** An address picked from the profile's phone dialog, anchored at [view] ([OldProfileFragment.handleAddressClicked]). */
internal fun OldProfileFragment.onAddressClick(address: Address, view: View) = handleAddressClicked(address, view)

/** Shows or hides the chat list's loading spinner (the layout's loading variable, [ChatListBinding.setLoading]). */
internal fun ChatListBinding.setIsLoading(isLoading: Boolean) = setLoading(isLoading)

/** A tap on a section header row ([holder]): an expandable section opens or closes, as UiCallback's kind 14 does. */
internal fun SectionHeaderViewItem.onClick(@Suppress("UNUSED_PARAMETER") holder: ItemViewHolder) {
    if (isExpandable) isExpanded = !isExpanded
}
