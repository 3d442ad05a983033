/*
 * Pushes each urgent paging snapshot into the urgent adapter, and collectLatest cancels a
 * superseded submission.
 */
package com.melvedor.drarolio.ui.home.chat

import kotlinx.coroutines.flow.collectLatest

class ObserveUrgentListCollector(private val fragment: ChatListFragment) {

    suspend fun run() = fragment.chatListVM.urgentFlow.collectLatest { pagingData ->
        fragment.urgentListAdapter.submitData(pagingData)
    }
}
