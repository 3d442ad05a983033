/*
 * Suspends while collecting mainViewModel.step3State into a HomeStateCollector built for this
 * activity.
 */
package com.melvedor.drarolio.ui

import app.flow.mapping.HomeStateCollector

suspend fun collectStep3(activity: HomeActivity) {
    with(activity) {
        val flow = mainViewModel.step3State
        flow
            .collect(HomeStateCollector(activity, 5))
    }
}
