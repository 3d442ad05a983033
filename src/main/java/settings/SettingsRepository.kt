package settings

// The analytics event logger, which the graph hands out as its settingsRepository
// (AppComponentImpl.settingsRepository), under the name the sign-up intro screen injects it by.
typealias SettingsRepository = app.analytics.events.AnalyticsEventLogger
