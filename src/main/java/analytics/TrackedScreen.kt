package analytics

/**
 * A screen reported to analytics each time it is shown.
 */
typealias TrackedScreen = app.analytics.events.ScreenTrackable
