package app.ui.onboarding

import com.launchdarkly.sdk.android.LDClient

// The names ActionCollector calls library members by.

/** A boolean flag by key, false when unknown or not loaded yet (as FeatureFlagClient.isEnabled reads it). */
internal fun LDClient.isEnabled(key: String): Boolean = boolVariation(key, false)
