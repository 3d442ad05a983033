package flags

import app.featureflags.FeatureFlagClient

// Names that files of the first commit import from flags for classes that stand elsewhere.
typealias DefaultFeatureFlagService = FeatureFlagClient

/** Sends the client's pending flag events now (LaunchDarkly's flush). */
fun FeatureFlagClient.refresh() = flush()
