/*
 * Opens the notification settings screen that fits the current state, always through the
 * activity's launcher 3 so the result returns to the activity. Policy access is checked first, and
 * without it the policy access settings screen opens regardless of the channel flags. With access
 * granted, the two channel flags choose between a single channel's page and the app-level
 * notification settings.
 */
package app.flow.mapping

import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.logging.w
import app.util.createChannelNotificationSettingsIntent
import app.util.createNotificationSettingsIntent
import com.melvedor.drarolio.ui.HomeActivity

class NotificationSettingsAction(
    private val activity: HomeActivity,
    private val statChannelEnabled: Boolean,
    private val urgentChannelEnabled: Boolean
) : Function1<Any, Unit> {
    override operator fun invoke(dialog: Any): Unit = with(activity) {
        val notificationManager = notificationHelper.notificationManager
        if (!notificationManager.isNotificationPolicyAccessGranted) {
            activityResultLauncher3.launch(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
        } else if (statChannelEnabled || urgentChannelEnabled) {
            when {
                // Below API 26 there are no notification channels, so the app-level settings
                // screen opens.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
                    activityResultLauncher3.launch(createNotificationSettingsIntent(activity))
                }

                !statChannelEnabled -> {
                    activityResultLauncher3.launch(
                        createChannelNotificationSettingsIntent(
                            activity,
                            "com.melvedor.drarolio.channel_stat"
                        )
                    )
                }

                !urgentChannelEnabled -> {
                    activityResultLauncher3.launch(
                        createChannelNotificationSettingsIntent(
                            activity,
                            "com.melvedor.drarolio.channel_urgent"
                        )
                    )
                }

                else -> {
                    // Only reached when both flags are true, and it only logs.
                    logger.w("Unknown Notification Settings")
                }
            }
        } else {
            // Both flags false means both channels are disabled, so the app-level settings screen
            // opens instead of one channel's page.
            activityResultLauncher3.launch(createNotificationSettingsIntent(activity))
        }
    }
}
