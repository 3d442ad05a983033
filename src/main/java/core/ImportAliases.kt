package core

// Names that files of the first commit import from core for classes that stand elsewhere.
/** The feature flags, as the home view model injects them. */
typealias FlagsService = app.featureflags.FeatureFlags
