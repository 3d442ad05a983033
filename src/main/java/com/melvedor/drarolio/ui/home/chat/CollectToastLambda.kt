/*
 * Passes each integer from the toast flow to showToastReference for display.
 */
package com.melvedor.drarolio.ui.home.chat

internal suspend fun ChatListFragment.collectToast() = chatListVM.toastMessage.collect {
    showToastReference(it)
}
