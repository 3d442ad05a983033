/*
 * Reloads the chat list on every refresh event; the collection never returns normally.
 */
package com.melvedor.drarolio.ui.home.chat

internal suspend fun ChatListFragment.collectRefresh(): Nothing = chatListVM.refreshEvent.collect {
    refreshChatListCollector()
}
