/*
 * Each emitted banner config first restores the saved expanded state, then is rendered, until the
 * collecting coroutine is cancelled.
 */
package com.melvedor.drarolio.ui.home.chat

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun ChatListFragment.observeVmBanner() {
    chatListVM.bannerConfig
        .onEach { bannerState.setExpanded(chatListVM.bannerPreferences.isBannerExpanded()) }
        .onEach(this::showAnnouncementBanner)
        .collect()
}
