package app.home.status

import androidx.fragment.app.activityViewModels
import app.analytics.events.AnalyticsEventLogger
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.home.UnavailableStatusSetDF
import com.melvedor.drarolio.ui.home.UpdateStatusVM
import com.melvedor.drarolio.ui.home.UpdateStatusWhenUnavailableDF
import com.melvedor.drarolio.users.models.WorkStatus
import kotlinx.coroutines.flow.StateFlow

// Names the status sheets' listeners read their sheet's members and view models by.

/** The home screen's view model, read lazily from the host activity (the sheet's own activityViewModels). */
val UnavailableStatusSetDF.mainViewModel: Lazy<MainViewModel> get() = activityViewModels()

/** The status chosen in a status sheet ([UpdateStatusVM.selectedFlow]). */
val UpdateStatusVM.status: StateFlow<WorkStatus> get() = selectedFlow

/** The sheet's analytics logger (its injected [UpdateStatusWhenUnavailableDF.analytics]). */
val UpdateStatusWhenUnavailableDF.analyticsService: AnalyticsEventLogger get() = analytics

/** The sheet's logger (its injected [UpdateStatusWhenUnavailableDF.navigator]). */
val UpdateStatusWhenUnavailableDF.logger get() = navigator

/** Logs a saved status change from [previousStatus] to [newStatus] ([AnalyticsEventLogger.logStatusUpdateSaved]). */
fun AnalyticsEventLogger.logStatusUpdateSaved(previousStatus: WorkStatus, newStatus: WorkStatus) =
    logStatusUpdateSaved(previousStatus, newStatus)
