package com.melvedor.drarolio.ui.home.chat

import app.chatlist.ChatListStateCollector
import com.melvedor.drarolio.utils.extensions.itemRangeInsertedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/** Launches the list-related collectors in this scope. */
internal suspend fun CoroutineScope.setupRv(
    fragment: ChatListFragment
) {
    launch {
        // Waits for 300 ms without a new value, then drops repeats, so the collector sees each
        // settled value only once.
        fragment.conversationListEmpty
            .debounce(300L)
            .distinctUntilChanged()
            .collect(ChatListStateCollector(fragment, 6))
    }

    launch {
        // Nothing to observe until the list has an adapter.
        fragment.binding.statLoading.adapter?.run {
            // The adapter is read once at launch, so this coroutine never observes an adapter set
            // later.
            this.itemRangeInsertedFlow().collect(ChatListStateCollector(fragment, 7))
        }
    }

}
