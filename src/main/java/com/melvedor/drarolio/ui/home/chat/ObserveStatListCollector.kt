/*
 * Pushes each stat paging snapshot into the stat adapter, and collectLatest cancels a superseded
 * submission.
 */
package com.melvedor.drarolio.ui.home.chat

import kotlinx.coroutines.flow.collectLatest

class ObserveStatListCollector(private val fragment: ChatListFragment) {

    suspend fun run() = fragment.chatListVM.statFlow.collectLatest { pagingData ->
        fragment.statListAdapter.submitData(pagingData)
    }
}
