/*
 * Handles a click on the alert fragment by logging an analytics event with a fixed 24-second
 * duration, then calling the fragment's suspending delayAlert.
 */
package com.melvedor.drarolio.ui.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.home.status.UnmaskedNotificationsAlertDF
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UnmaskedAlertClickListener(
    private val fragment: UnmaskedNotificationsAlertDF
) : (View) -> Unit {
    override fun invoke(view: View) {
        val duration = 24.toDuration(DurationUnit.SECONDS)

        fragment.analytics.logEvent(
            "unmasked_notification_alert_delay_pressed",
            mapOf("duration" to duration.inWholeSeconds)
        )

        // The view lifecycle scope cancels delayAlert if the fragment's view is destroyed before
        // it finishes.
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.delayAlert() }
    }
}
