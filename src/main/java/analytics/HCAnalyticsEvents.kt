package analytics

/**
 * The app's event logging service, under the name the main view model injects it by.
 */
typealias HCAnalyticsEvents = app.analytics.events.AnalyticsEventLogger
