/*
 * Turns each OnStartEvent into one UI action on the HomeActivity: an outdated-app dialog, the EULA
 * or TOS screen through the activity's launchers, a notification-channel dialog, a
 * battery-optimization exemption request, or an unmasked-notifications alert. It keeps no state
 * and reads only the event and the activity, so a new handler per event works.
 */
package com.melvedor.drarolio.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.R
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.tos.EULAActivity
import com.melvedor.drarolio.ui.tos.TOSActivity
import app.home.status.UnmaskedNotificationsAlertDF
import startup.OnStartEvent
import app.flow.mapping.AddFieldsBase
import app.flow.mapping.IgnoreBatteryOptimizationsEvent as BatteryOptimizationRequest
import app.flow.mapping.ProfileSectionSelections
import app.flow.mapping.SecureNotificationContent
import mapping.PublicUserSelections

internal class HomeStateHandler(private val activity: HomeActivity) {
    operator fun invoke(state: OnStartEvent) {
        when(state) {
            // cancelable(false) and cancelOnTouchOutside(false) leave the single button as the
            // only way to close this dialog.
            DeviceInfo -> MaterialDialog(activity).apply {
                lifecycleOwner(activity)
                title(res = R.string.dlg_title_application_outdated)
                message(res = R.string.dlg_msg_application_outdated)
                MaterialDialog.a(this)
                positiveButton(res = R.string.action_got_it, click = HomeDialogCallback(activity, 5))
                cancelable(false)
                cancelOnTouchOutside(false)
                show()
            }

            ProfileSectionSelections -> activity.eulaLauncher.launch(
                Intent(activity, EULAActivity::class.java))

            is PublicUserSelections -> activity.tosLauncher.launch(
                Intent(activity, TOSActivity::class.java).apply {
                    putExtra("melvedor:intent-key:org-id", state.orgId)
                })

            AddFieldsBase -> {
                // Both channel states are read once, when the event arrives, and the same two
                // values drive the text choice and the setup callback.
                val isStatEnabled: Boolean = activity.notificationHelper.isChannelEnabled("com.melvedor.drarolio.channel_stat")
                val isUrgentEnabled: Boolean = activity.notificationHelper.isChannelEnabled("com.melvedor.drarolio.channel_urgent")
                MaterialDialog(activity).apply {
                    // Both channels off gives the combined status-and-urgent text, only stat off
                    // gives the status text, and any other case, including both on, gives the
                    // urgent text; for example stat false and urgent true selects the status pair.
                    val (messageRes: Int, maybeMessageRes: Int) = when {
                        isStatEnabled.not() && isUrgentEnabled.not() -> Pair(R.string.dlg_title_notification_channel_status_and_urgent, R.string.dlg_msg_notification_channel_status_and_urgent)
                        isStatEnabled.not() -> Pair(R.string.dlg_title_notification_channel_status, R.string.dlg_msg_notification_channel_status)
                        else -> Pair(R.string.dlg_title_notification_channel_urgent, R.string.dlg_msg_notification_channel_urgent)
                    }
                    lifecycleOwner(activity)
                    title(res = messageRes)
                    message(res = maybeMessageRes)
                    MaterialDialog.a(this)
                    // The setup callback receives the same two flags that chose the text.
                    positiveButton(res = R.string.action_setup, click = NotificationChannelSetupCallback(activity, isStatEnabled, isUrgentEnabled))
                    negativeButton(res = R.string.action_not_now, click = HomeDialogCallback(activity, 4))
                    cancelable(false)
                    cancelOnTouchOutside(false)
                    show()
                }

            }

            // Builds the system request to exempt this app from battery optimizations; the package
            // URI comes from the power service's context, and the result returns through
            // batteryOptimizationLauncher.
            BatteryOptimizationRequest -> { val binder = activity.powerService
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:${binder.context.packageName}")
                activity.batteryOptimizationLauncher.launch(intent) }

            is SecureNotificationContent -> {
                val organization: Organization = state.organization
                val tag: String = UnmaskedNotificationsAlertDF::class.java.simpleName
                // The alert is tagged with its class's simple name and shown only if no fragment
                // with that tag exists, so repeated events do not stack alerts.
                if(activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                    val organizationNameEC = organization.name
                    UnmaskedNotificationsAlertDF().apply {
                        // The organization name is passed as a fragment argument under this key.
                        this.arguments = bundleOf("melvedor:bundle-key:organization-name" to organizationNameEC)
                        show(this@HomeStateHandler.activity.supportFragmentManager, tag)
                    }
                }
            }
        }
    }
}
