package com.melvedor.drarolio.ui.home.chat

import androidx.fragment.app.viewModels
import app.chatlist.ArchivedConversationListHiltFragment

/**
 * The list of ArchivedConversationListActivity: the chat list over [ArchivedConversationListVM],
 * whose selection menu (ChatMenuCallback's variant 0) unarchives the picked conversations.
 */
class ArchivedConversationListFragment : ArchivedConversationListHiltFragment() {

    /** The archived list's view model; ChatMenuCallback ends its selection mode through it (getViewModel()). */
    val viewModel: Lazy<ArchivedConversationListVM> = viewModels()

    override val chatListVM: ChatListVM
        get() = viewModel.value

    /** The selection mode in progress, if any. */
    internal val actionMode get() = stopCallback

    override fun createMenuCallback() = ChatMenuCallback(this, 0)
}
