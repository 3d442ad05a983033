package com.melvedor.drarolio.ui.oncall

import com.launchdarkly.sdk.android.LDClient

/** Whether the boolean flag [key] is on; false while it is unknown or no values have loaded. */
internal fun LDClient.isEnabled(key: String): Boolean = boolVariation(key, false)

/** Logs [message] as an error with its [attributes]. */
internal fun logging.Logger.error(message: String, attributes: Map<String, Any?>) = error(message, null, attributes)
