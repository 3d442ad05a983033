package com.melvedor.drarolio.ui

/**
 * Forwards every home event to one shared HomeFlowCollector instance.
 */
internal class HomeStateEffectCollector(private val activity: HomeActivity) {
    // Collects a shared flow, so this never returns normally.
    suspend operator fun invoke(): Nothing = activity.mainViewModel.homeEvents.collect(HomeFlowCollector(activity, 9))

}
