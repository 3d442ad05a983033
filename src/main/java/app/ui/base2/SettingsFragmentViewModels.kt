package app.ui.base2

import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.settings.SettingsFragment

/**
 * The settings screen's main view model, as its listeners reach it: the host activity's
 * MainViewModel, the same instance the fragment holds through activityViewModels().
 */
fun SettingsFragment.mainViewModel(): MainViewModel = mainViewModel

/** The settings screen's analytics service: the AnalyticsEventLogger Hilt injects as its logger. */
val SettingsFragment.analyticsService: AnalyticsEventLogger get() = logger

/** The analytics client the event logger sends its events to. */
val AnalyticsEventLogger.analytics: AnalyticsTracker get() = delegate
