/*
 * Asks the view model to check for unread urgent messages once the urgent list has settled after a
 * refresh and holds items.
 */
package com.melvedor.drarolio.ui.home.chat

import androidx.paging.LoadState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

internal suspend fun ChatListFragment.observeVmUrgent() {
    urgentListAdapter.loadStateFlow
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is LoadState.NotLoading }
        .debounce(1.seconds)
        .filter { urgentListAdapter.itemCount > 0 }
        .onEach { logger.logMessage("Done loading Urgent Announcements...") }
        .collect { chatListVM.checkUnreadUrgentMessages() }
}
