package common

// Names that files of the first commit import from common for classes that stand elsewhere.
typealias ToStringHelper = app.common.ToStringHelper
/** The feature flags, as the home screen injects them. */
typealias FlagsService = app.featureflags.FeatureFlags
