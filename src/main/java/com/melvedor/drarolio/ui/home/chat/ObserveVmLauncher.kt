/*
 * Starts six child coroutines in the receiver scope and returns without waiting for them: four run
 * the fragment's observer parts, two feed view-model flows into collectors.
 */
package com.melvedor.drarolio.ui.home.chat

import app.chatlist.ChatListStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the fragment's view-model observers in this scope. */
internal suspend fun CoroutineScope.observeVm(
    fragment: ChatListFragment
) {
    launch { fragment.observeVmPart1() }
    launch { fragment.observeVmPart2() }
    launch { fragment.observeVmPart3() }
    launch { fragment.observeVmPart4() }
    launch {
        // The same collector class serves both flows, differing only by the integer argument.
        fragment.mainViewModel._party.collect(
            ChatListStateCollector(
                fragment,
                4
            )
        )
    }
    launch {
        fragment.mainViewModel._conversationsFlow.collect(
            ChatListStateCollector(
                fragment,
                5
            )
        )
    }
}
