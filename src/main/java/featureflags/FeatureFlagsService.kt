package featureflags

/**
 * The feature-flag service under the name SessionService uses for it.
 */
typealias FeatureFlagsService = FeatureFlagService
