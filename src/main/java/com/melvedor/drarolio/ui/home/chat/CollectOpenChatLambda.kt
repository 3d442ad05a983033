/*
 * Forwards each chat from the list view model's open-chat event to openChat.
 */
package com.melvedor.drarolio.ui.home.chat

internal suspend fun ChatListFragment.collectOpenChat() = chatListVM.openChatEvent.collect { chat ->
    openChatReference(chat)
}
