/*
 * Suspends while collecting mainViewModel.step14State into a HomeStateCollector built for this
 * activity.
 */
package com.melvedor.drarolio.ui

import app.flow.mapping.HomeStateCollector

suspend fun collectStep14(activity: HomeActivity) {
    with(activity) {
        val flow = mainViewModel.step14State
        (flow).collect(HomeStateCollector(activity, 3))
    }
}
