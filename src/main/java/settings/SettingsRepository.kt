package settings

// The logger the sign-up intro screen has injected under this name (its click listener logs
// through it as the screen's logger).
typealias SettingsRepository = logging.Logger
