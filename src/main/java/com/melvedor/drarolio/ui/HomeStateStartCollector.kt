/*
 * Forwards each non-null start event to a new HomeStateHandler; nulls are skipped.
 */
package com.melvedor.drarolio.ui

internal class HomeStateStartCollector(private val activity: HomeActivity) {
    suspend operator fun invoke(): Nothing = activity.mainViewModel.addedOnStartEvent.collect { if (it != null) HomeStateHandler(activity)(it) }
}
