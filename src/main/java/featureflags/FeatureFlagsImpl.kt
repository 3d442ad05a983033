package featureflags

/** The feature flag service the app runs on (app.featureflags' LaunchDarkly FeatureFlagClient). */
typealias FeatureFlagsImpl = app.featureflags.FeatureFlagClient
