package app.lifecycle

import android.app.Activity
import app.telemetry.api.TelemetryClient

/**
 * Told when an activity is attached to, and detached from, the telemetry client that tracks it.
 */
interface ActivityListener {
    fun onActivityAttached(activity: Activity, sdkCore: TelemetryClient)

    fun onActivityDetached(activity: Activity)
}
