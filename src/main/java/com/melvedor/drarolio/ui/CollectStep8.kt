/*
 * Suspends while collecting mainViewModel.step8State into a HomeStateCollector built for this
 * activity.
 */
package com.melvedor.drarolio.ui

import app.flow.mapping.HomeStateCollector

suspend fun collectStep8(activity: HomeActivity) {
    with(activity) {
        val flow = mainViewModel.step8State
        flow
            .collect(HomeStateCollector(activity, 8))
    }
}
