/*
 * Suspending pass-through that reloads the chat list through refreshChatList.
 */
package com.melvedor.drarolio.ui.home.chat

internal suspend fun ChatListFragment.refreshChatListCollector() = refreshChatList()
