/*
 * Starts the home screen's fifteen collectors, each in its own coroutine of the given scope, and
 * returns without waiting for them.
 */
package com.melvedor.drarolio.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RegisterCollectorsLauncher(private val activity: HomeActivity) {
    /**
     * Separate launches matter: a collector like HomeActivityRestartCollector suspends until
     * cancelled, so calling them in sequence would never reach the next one; cancelling the scope
     * stops them all.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { FirstHomeCollector(activity)() }
        scope.launch { SecondHomeCollector(activity)() }
        scope.launch { ThirdHomeCollector(activity)() }
        scope.launch { FourthHomeCollector(activity)() }
        scope.launch { FifthHomeCollector(activity)() }
        scope.launch { SixthHomeCollector(activity)() }
        scope.launch { SeventhHomeCollector(activity)() }
        scope.launch { EighthHomeCollector(activity)() }
        scope.launch { HomeActivityRestartCollector(activity)() }
        scope.launch { TenthHomeCollector(activity)() }
        scope.launch { EleventhHomeCollector(activity)() }
        scope.launch { TwelfthHomeCollector(activity)() }
        scope.launch { ThirteenthHomeCollector(activity)() }
        scope.launch { FourteenthHomeCollector(activity)() }
        scope.launch { collectDialogRequests(activity) }
    }
}
