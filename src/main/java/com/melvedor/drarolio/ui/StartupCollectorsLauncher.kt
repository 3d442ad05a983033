/*
 * Launches the start-event and home-event collectors in two coroutines, since each suspends until
 * the scope is cancelled.
 */
package com.melvedor.drarolio.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartupCollectorsLauncher(private val activity: HomeActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { HomeStateStartCollector(activity)() }
        scope.launch { HomeStateEffectCollector(activity)() }
    }
}
