package app.analytics.events

/** Tracks the event [name] with no properties. */
fun AnalyticsTracker.trackEvent(name: String) = trackEvent(name, null)
