package app.lifecycle

import android.app.Activity
import app.telemetry.api.TelemetryClient

/**
 * A NoOp listener for activity lifecycle events.
 */
class NoOpActivityListener : ActivityListener {
    /**
     * Keeps no reference to the activity or client, so detaching has nothing to release.
     */
    override fun onActivityAttached(
        activity: Activity,
        sdkCore: TelemetryClient
    ) {
    }

    override fun onActivityDetached(activity: Activity) {
    }
}
