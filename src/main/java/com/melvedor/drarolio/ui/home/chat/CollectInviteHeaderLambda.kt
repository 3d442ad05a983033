/*
 * Mirrors the main view model's header-visibility flow onto the invite header while collecting.
 */
package com.melvedor.drarolio.ui.home.chat

internal suspend fun ChatListFragment.collectInviteHeader() = mainViewModel.isMiriVelHeaderVisible.collect { show ->
    showMiriVelHeader(show)
}
