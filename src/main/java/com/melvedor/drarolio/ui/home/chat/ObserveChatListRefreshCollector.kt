/*
 * Turns the chat adapter's load states into delivery-receipt sends. Only changes in the refresh
 * state pass, so append or prepend updates never trigger it. Once a refresh ends as not loading
 * and stays that way for one second, and the fragment is still attached, it logs and calls
 * sendDeliveryReceipts.
 */
package com.melvedor.drarolio.ui.home.chat

import androidx.paging.LoadState
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.seconds
import logging.Logger

class ObserveChatListRefreshCollector(private val fragment: ChatListFragment) {

    // Reacts once the chat list's refresh has settled for a second
    suspend fun run() = fragment.chatListAdapter.loadStateFlow
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is LoadState.NotLoading }
        .debounce(1.seconds)
        .filter { fragment.isAdded }
        .onEach {
            Logger.e(
                fragment.logger,
                "Remote refresh completes -> Sending delivery receipts for reg messages"
            )
        }
        .collect { fragment.sendDeliveryReceipts() }
}
