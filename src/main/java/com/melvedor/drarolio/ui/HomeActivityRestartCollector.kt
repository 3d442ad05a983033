/*
 * Runs a restart action on each restartEvents emission; collect suspends until cancelled.
 */
package com.melvedor.drarolio.ui

internal class HomeActivityRestartCollector(private val activity: HomeActivity) {
    suspend operator fun invoke(): Nothing = activity.mainViewModel.restartEvents.collect { HomeActivityRestartAction(activity)() }
}
