package com.melvedor.drarolio.ui

import flows.CollectorAdapter

/**
 * The update reminder (checkUpdateReminder signals it on scopeEvents) shows the outdated-app
 * dialog. Suspends while navigationEvents is collected.
 */
suspend fun collectStep12(activity: HomeActivity) {
    activity.mainViewModel.navigationEvents.collect(CollectorAdapter(activity) { _: Any -> HomeStateHandler(activity)(DeviceInfo) })
}
