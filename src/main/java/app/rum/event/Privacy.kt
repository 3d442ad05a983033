/*
 * Wraps one required ViewEvent.ReplayLevel value.
 */
package app.rum.event

import com.datadog.android.rum.model.ViewEvent

data class Privacy(
    val replayLevel: ViewEvent.ReplayLevel,
)
