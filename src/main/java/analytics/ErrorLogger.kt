package analytics

/**
 * Product analytics as the on-call role rows log their events to it (logEvent).
 */
typealias ErrorLogger = app.analytics.events.AnalyticsTracker
