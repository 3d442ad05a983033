package com.melvedor.drarolio.ui

import app.flow.mapping.HomeStateCollector

/**
 * Each organization switched to is checked for the pin lock (HomeStateCollector kind 1). Suspends
 * while statusChangesFlow is collected.
 */
suspend fun collectStep1(activity: HomeActivity) {
    activity.mainViewModel.statusChangesFlow.collect(HomeStateCollector(activity, 1))
}
