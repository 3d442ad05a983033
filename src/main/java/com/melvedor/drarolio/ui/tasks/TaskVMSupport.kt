package com.melvedor.drarolio.ui.tasks

import app.analytics.events.AnalyticsEventLogger
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.vm.ObservableViewModel

/**
 * Tracks the event [action] with [parameters], under the argument names the task screen uses.
 */
internal fun AnalyticsEventLogger.trackEvent(action: String, parameters: Map<String, Any?>) =
    trackEvent(action, parameters)

/** Tells the bound views that every property may have changed. */
internal fun ObservableViewModel.notifyChange() = notifyPropertyChanged(BR._all)
