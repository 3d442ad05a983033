/*
 * Shows the full-screen progress bar while the list state is Loading and hides it on Idle.
 */
package com.melvedor.drarolio.ui.home.chat

import android.view.View

internal suspend fun ChatListFragment.collectStateFlow() {
    chatListVM.uiState.collect { state ->
        when (state) {
            ChatListState.Idle -> {
                // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
                binding.loader.fullScreenProgressBar.visibility = View.GONE
            }

            ChatListState.Loading -> {
                binding.loader.fullScreenProgressBar.visibility = View.VISIBLE
            }
        }
    }
}
