/*
 * Starts every chat-list observer in its own child coroutine so that the suspending collects run
 * at the same time, and cancelling the receiver scope stops them all.
 */
package com.melvedor.drarolio.ui.home.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeVmScope(fragment: ChatListFragment) {
    launch { fragment.observeVmPart1() }
    launch { fragment.observeVmPart2() }
    launch { fragment.observeVmPart3() }
    launch { fragment.observeVmPart4() }
    launch { fragment.observeVmPart5() }
    launch { fragment.observeVmUrgent() }
    launch { fragment.observeVmStat() }
    launch { fragment.observeVmBanner() }
    launch { fragment.observeVmHiltSync() }
}
