/*
 * Suspends while collecting mainViewModel.step4State into a HomeStateCollector built for this
 * activity.
 */
package com.melvedor.drarolio.ui

import app.flow.mapping.HomeStateCollector

suspend fun collectStep4(activity: HomeActivity) {
    with(activity) {
        val flow = mainViewModel.step4State
        flow
            .collect(HomeStateCollector(activity, 6))
    }
}
