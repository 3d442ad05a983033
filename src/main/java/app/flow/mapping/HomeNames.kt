package app.flow.mapping

import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker

/** The analytics client the home screen's dialog buttons log their events to. */
internal val AnalyticsEventLogger.analytics: AnalyticsTracker get() = delegate
