/*
 * Shows or dismisses the hiltBS sheet each time the view model's flag emits, until the coroutine
 * is cancelled.
 */
package com.melvedor.drarolio.ui.home.chat

internal suspend fun ChatListFragment.observeVmHiltSync() {
    chatListVM.showHiltSheet.collect {
        with(hiltBS) {
            if (it) {
                show(parentFragmentManager, HiltManager.TAG)
            } else {
                dismiss()
            }
        }
    }
}
