package app.analytics.events

/** The product analytics tracker an event logger writes through. */
val AnalyticsEventLogger.tracker: AnalyticsTracker get() = delegate
