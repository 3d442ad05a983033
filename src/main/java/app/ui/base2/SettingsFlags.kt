package app.ui.base2

import com.launchdarkly.sdk.android.LDClient

/** Whether the LaunchDarkly flag [key] is on (off when unknown or not loaded yet). */
internal fun LDClient.isEnabled(key: String): Boolean = boolVariation(key, false)
