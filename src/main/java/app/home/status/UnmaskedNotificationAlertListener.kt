/*
 * Handles the buttons of the unmasked notifications alert by action. Action 0 logs an event and
 * opens notification settings, 1 opens an email to the support address, and any other value logs a
 * delay event and closes the alert.
 */
package app.home.status

import android.view.View
import app.util.CommonUtils
import com.melvedor.drarolio.R

class UnmaskedNotificationAlertListener(
    private val fragment: UnmaskedNotificationsAlertDF,
    // 0 opens the settings, 1 opens "learn more", any other value closes the alert
    private val action: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (action) {
            0 -> fragment.apply {
                analytics.trackEvent(
                    name = "unmasked_notification_alert_settings_pressed",
                    properties = null
                )

                // The first enabled channel, checked in the order default, urgent, stat, picks the
                // settings page. For example, with urgent and stat both enabled the urgent page
                // opens. With none enabled, the general notification settings open.
                if (defaultChannelEnabled) {
                    openChannelSettings("com.melvedor.drarolio.channel_default")
                } else if (urgentChannelEnabled) {
                    openChannelSettings("com.melvedor.drarolio.channel_urgent")
                } else if (statChannelEnabled) {
                    openChannelSettings("com.melvedor.drarolio.channel_stat")
                } else {
                    CommonUtils.openNotificationSettings(context = requireContext())
                }

                dismiss()
            }

            1 -> fragment.apply {
                // Unlike the other two branches, this one leaves the alert open.
                CommonUtils.sendEmail(context = requireContext(), email = getString(R.string.support_info_email))
            }

            else ->
                fragment.apply {
                    val props = mapOf("duration" to 0L)
                    analytics.trackEvent(
                        name = "unmasked_notification_alert_delay_pressed",
                        properties = props
                    )
                    dismiss()
                }
        }
    }
}
