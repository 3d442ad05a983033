/*
 * Hands each main UI state to handleMainState, and a newer state cancels any unfinished handling.
 */
package com.melvedor.drarolio.ui.home.chat

import kotlinx.coroutines.flow.collectLatest

class ObserveMainStateCollector(private val fragment: ChatListFragment) {

    suspend fun run() = fragment.mainViewModel.uiState.collectLatest { state ->
        handleMainState(fragment, state)
    }
}
