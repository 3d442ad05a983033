package com.melvedor.drarolio.ui

import app.flow.mapping.HomeActionHandler
import flows.CollectorAdapter

/**
 * Each count of active escalations shows the escalation banner (HomeActionHandler's count branch).
 * Suspends while escalationCounts is collected.
 */
suspend fun collectStep10(activity: HomeActivity) {
    activity.mainViewModel.escalationCounts.collect(CollectorAdapter(activity) { count: Int -> HomeActionHandler(activity, 8)(count) })
}
