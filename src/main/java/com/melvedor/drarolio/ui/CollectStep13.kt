/*
 * Suspends while collecting mainViewModel.step13State through a CollectorAdapter that pairs a
 * HomeStateCollector for the activity with a callback passing each value to logSelfStatus.
 */
package com.melvedor.drarolio.ui

import app.flow.mapping.HomeStateCollector
import flows.CollectorAdapter

suspend fun collectStep13(activity: HomeActivity) {
    with(activity) {
        val flow = mainViewModel.step13State
        flow
            .collect(CollectorAdapter(
                HomeStateCollector(activity, 2)
            ) {
                mainViewModel.logSelfStatus(it)
            })
    }
}
