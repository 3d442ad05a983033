/*
 * Suspends while collecting mainViewModel.step6Events into a HomeStateCollector built for this
 * activity.
 */
package com.melvedor.drarolio.ui

import app.flow.mapping.HomeStateCollector

suspend fun collectStep6(activity: HomeActivity) {
    with(activity) {
        val flow = mainViewModel.step6Events
        flow
            .collect(HomeStateCollector(activity, 7))
    }
}
