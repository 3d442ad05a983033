package features

/** The app's feature flags as LaunchDarkly serves them: [app.featureflags.FeatureFlagClient]. */
typealias FeatureFlagsImpl = app.featureflags.FeatureFlagClient
