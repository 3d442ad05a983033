package analytics

/**
 * Product analytics, under the name the on-call bindings report clicks through.
 */
typealias AnalyticsTracker = app.analytics.events.AnalyticsTracker
