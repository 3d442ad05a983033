package com.melvedor.drarolio.ui

import android.os.Build
import app.util.createChannelNotificationSettingsIntent
import app.util.createNotificationSettingsIntent
import app.util.openPlayStoreListing
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.notification.NotificationHelper

/**
 * The buttons of the home screen's start-event dialogs. kind 5 (the outdated-app dialog's button)
 * opens the app's store listing; any other kind (a "not now") moves the home screen on to its next
 * start event.
 */
internal class HomeDialogCallback(private val activity: HomeActivity, private val kind: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        when (kind) {
            5 -> activity.openPlayStoreListing()
            else -> activity.mainViewModel.refresh()
        }
    }
}

/**
 * The set-up button of the channel dialog: opens the system settings of the channel that can't
 * bypass Do Not Disturb, the status channel first ([isStatEnabled] false) and else the urgent one
 * (the app's notification settings before channels exist). Its result moves the home screen on.
 */
internal class NotificationChannelSetupCallback(
    private val activity: HomeActivity,
    private val isStatEnabled: Boolean,
    private val isUrgentEnabled: Boolean,
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        val channelId = if (!isStatEnabled) "com.melvedor.drarolio.channel_stat" else "com.melvedor.drarolio.channel_urgent"
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelNotificationSettingsIntent(activity, channelId)
        } else {
            createNotificationSettingsIntent(activity)
        }
        activity.batteryOptimizationLauncher.launch(intent)
    }
}

/** Whether channel [channelId] may sound through Do Not Disturb, as the channel set-up dialog asks. */
internal fun NotificationHelper.isChannelEnabled(channelId: String) = canBypassDnd(channelId)

/** Chain step of the start-event dialogs' builder; hands back [dialog] as it is. */
internal fun MaterialDialog.Companion.a(dialog: MaterialDialog) = dialog
