/*
 * Pushes each chat paging snapshot into the chat adapter, and collectLatest cancels a superseded
 * submission.
 */
package com.melvedor.drarolio.ui.home.chat

import kotlinx.coroutines.flow.collectLatest

class ObserveChatListCollector(private val fragment: ChatListFragment) {

    suspend fun run() = fragment.chatListVM.chatFlow.collectLatest { pagingData ->
        fragment.chatListAdapter.submitData(pagingData)
    }
}
