package analytics

/**
 * The app's event logging service, under the name screens and view models inject it by.
 */
typealias AnalyticsService = app.analytics.events.AnalyticsEventLogger
