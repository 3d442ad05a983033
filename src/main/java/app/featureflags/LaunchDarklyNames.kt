package app.featureflags

import com.launchdarkly.sdk.android.LDClient

// The client's members under the names the home view model's
// collectUserAndOrganization uses.

/** Where the context's region comes from: the client's stored user region ([FeatureFlagClient.userRegion]). */
internal val FeatureFlagClient.regionSource: FeatureFlagClient get() = this

/** The LaunchDarkly client ([FeatureFlagClient.client]). */
internal val FeatureFlagClient.ldClient: LDClient get() = client
