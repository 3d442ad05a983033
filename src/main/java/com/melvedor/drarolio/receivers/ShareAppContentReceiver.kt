package com.melvedor.drarolio.receivers

import base.HiltShareAppContentReceiver
import app.analytics.events.AnalyticsTracker
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger

/**
 * Receives the app the user picked in the share sheet.
 *
 * The package name of the chosen component is taken from the received intent (empty when the
 * intent carries no [Intent.EXTRA_CHOSEN_COMPONENT]), logged, and sent as the analytics event
 * "user_invitation_sent".
 */
@AndroidEntryPoint
class ShareAppContentReceiver : HiltShareAppContentReceiver() {
    /**
     * The system creates receivers, so fields are injected by Hilt rather than passed in.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var logger: Logger

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // Both the intent and the extra may be missing; the event still carries "selected_app",
        // empty then.
        val packageName = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)?.packageName.orEmpty()
        logger.debug("Selected app: $packageName")
        analytics.trackEvent("user_invitation_sent", mapOf("selected_app" to packageName))
    }

}
