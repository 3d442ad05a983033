/*
 * Suspends while collecting mainViewModel.step2State into a HomeStateCollector built for this
 * activity.
 */
package com.melvedor.drarolio.ui

import app.flow.mapping.HomeStateCollector

suspend fun collectStep2(activity: HomeActivity) {
    with(activity) {
        val flow = mainViewModel.step2State
        flow
            .collect(HomeStateCollector(activity, 4))
    }
}
