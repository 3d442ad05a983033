package com.melvedor.drarolio.ui

import app.flow.mapping.HomeActionHandler
import flows.CollectorAdapter

/**
 * A fetch with no active escalation hides the escalation banner (HomeActionHandler kind 1).
 * Suspends while noEscalations is collected.
 */
suspend fun collectStep11(activity: HomeActivity) {
    activity.mainViewModel.noEscalations.collect(CollectorAdapter(activity) { unit: Unit -> HomeActionHandler(activity, 1)(unit) })
}
