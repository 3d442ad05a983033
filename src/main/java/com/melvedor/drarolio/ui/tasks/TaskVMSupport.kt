package com.melvedor.drarolio.ui.tasks

import app.analytics.events.AnalyticsEventLogger
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.vm.ObservableViewModel

/**
 * Tracks the event [action] with [parameters], under the argument names the task screen uses.
 */
internal fun AnalyticsEventLogger.trackEvent(action: String, parameters: Map<String, Any?>) =
    trackEvent(action, parameters)

/** Tells the bound views that every property may have changed. */
internal fun ObservableViewModel.notifyChange() = notifyPropertyChanged(BR._all)

/** Sets the task's assignee to the user [id], as the contact picker and the task's details give it. */
internal fun TaskVM.setTaskAssignee(id: UserId) = setTaskAssignee(id.value)

/** Sets the task's creator to the user [id], as the task's details give it. */
internal fun TaskVM.setTaskCreator(id: UserId) = setTaskCreator(id.value)
