package com.melvedor.drarolio.ui.oncall

import com.launchdarkly.sdk.android.LDClient

/** Whether the boolean flag [key] is on; false while it is unknown or no values have loaded. */
internal fun LDClient.isEnabled(key: String): Boolean = boolVariation(key, false)
