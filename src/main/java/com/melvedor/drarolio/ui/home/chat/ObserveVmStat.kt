/*
 * Sends delivery receipts for the loaded stat messages once that list has settled after a refresh.
 */
package com.melvedor.drarolio.ui.home.chat

import androidx.paging.LoadState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

internal suspend fun ChatListFragment.observeVmStat() {
    statListAdapter.loadStateFlow
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is LoadState.NotLoading }
        .debounce(1.seconds)
        .filter { statListAdapter.itemCount > 0 }
        .onEach { logger.logMessage("Remote refresh completes -> Sending delivery receipts for stat messages") }
        .collect { chatListVM.sendDeliveryReceipts(statListAdapter.snapshot()) }
}
