/*
 * Shows a bottom sheet, which cannot be dismissed by cancelling, warning that an organization's
 * notifications are unsecured. It offers buttons to open settings, read a policy page, close, or
 * snooze. onViewCreated reads the importance of three notification channels. A channel counts as
 * enabled when its importance equals IMPORTANCE_UNSPECIFIED, and the first enabled channel in the
 * order default, urgent, stat picks both the title and the settings screen opened. The binding
 * exists only between onCreateView and onDestroyView. Every button except Learn More logs an
 * analytics event, and snoozing writes a timestamp off the main thread before dismissing.
 */
package com.melvedor.drarolio.ui.home

import analytics.AnalyticsScreen
import app.analytics.events.AnalyticsTracker
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.notification.NotificationHelper
import common.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.BottomSheetNotificationsUnsecuredBinding
import extensions.setSafeOnClickListener
import java.time.Instant
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preferences.PrefsStore
import utils.openAppNotificationChannelSettings
import utils.openAppNotificationSettings
import utils.openUrl
import app.home.status.btnClose
import app.home.status.btnLearnMore
import app.home.status.btnOpenSettings
import app.home.status.btnRemindMe
import app.home.status.title

@AndroidEntryPoint
class NotificationUnsecuredBottomSheetDF : BaseBottomSheetDialogFragment(), AnalyticsScreen {
    override val analyticsName: String = "unmasked_notifications_alert"

    /**
     * Read lazily from the fragment arguments on first use in onViewCreated; a missing key throws
     * IllegalArgumentException with the message below.
     */
    private val organizationName: String by lazy {
        requireNotNull(requireArguments().getString("melvedor:bundle-key:organization-name")) {
            "Organization name is required but was missing"
        }
    }

    private var _binding: BottomSheetNotificationsUnsecuredBinding? = null

    /**
     * Throws IllegalStateException if touched before onCreateView or after onDestroyView, so click
     * handlers rely on the view still existing.
     */
    private val binding
        get() = checkNotNull(_binding) { "_binding not initialized" }

    /**
     * Set in onViewCreated; when several are true, the order default, urgent, stat decides which
     * one wins.
     */
    var defaultChannelEnabled: Boolean = false
    var urgentChannelEnabled: Boolean = false
    var statChannelEnabled: Boolean = false

    @Inject lateinit var analytics: AnalyticsTracker

    @Inject lateinit var prefs: PrefsStore

    @Inject lateinit var notificationHelper: NotificationHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetNotificationsUnsecuredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back presses and outside taps ignored, the sheet closes only through the settings,
        // close, or remind buttons.
        isCancelable = false

        binding.lifecycleOwner = viewLifecycleOwner
        binding.organizationName = organizationName
        binding.reminderInterval = 24
        defaultChannelEnabled =
            notificationHelper.getChannelImportance("com.melvedor.drarolio.channel_default") == NotificationManager.IMPORTANCE_UNSPECIFIED
        urgentChannelEnabled =
            notificationHelper.getChannelImportance("com.melvedor.drarolio.channel_urgent") == NotificationManager.IMPORTANCE_UNSPECIFIED
        statChannelEnabled =
            notificationHelper.getChannelImportance("com.melvedor.drarolio.channel_stat") == NotificationManager.IMPORTANCE_UNSPECIFIED

        // If no channel flag is true, the else branch falls back to the same general title as the
        // default channel.
        binding.title.text = when {
            defaultChannelEnabled -> getString(R.string.dialog_unsecured_notifications_title)
            urgentChannelEnabled -> getString(R.string.dialog_unsecured_urgent_notifications_title)
            statChannelEnabled -> getString(R.string.dialog_unsecured_stat_notifications_title)
            else -> getString(R.string.dialog_unsecured_notifications_title)
        }

        binding.btnOpenSettings.setSafeOnClickListener {
            analytics.logEvent("unmasked_notification_alert_settings_pressed", null)

            // For example, if only urgent and stat are true, the urgent channel's settings open;
            // if none is true, the app-level settings open.
            when {
                defaultChannelEnabled -> openChannelSettings("com.melvedor.drarolio.channel_default")
                urgentChannelEnabled -> openChannelSettings("com.melvedor.drarolio.channel_urgent")
                statChannelEnabled -> openChannelSettings("com.melvedor.drarolio.channel_stat")
                else -> requireContext().openAppNotificationSettings()
            }
            dismiss()
        }
        binding.btnLearnMore.setSafeOnClickListener {
            requireContext().openUrl(getString(R.string.url_organization_notification_policy))
        }
        binding.btnClose.setSafeOnClickListener {
            analytics.logEvent(
                "unmasked_notification_alert_delay_pressed",
                mapOf("duration" to 0L),
            )
            dismiss()
        }
        binding.btnRemindMe.setSafeOnClickListener {
            val duration = 24.seconds
            analytics.logEvent(
                "unmasked_notification_alert_delay_pressed",
                mapOf("duration" to duration.inWholeSeconds),
            )
            // The coroutine is bound to the view's lifecycle, so if the view is destroyed first,
            // dismiss is never reached.
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // Remember when the alert was postponed
                    prefs.unsecuredNotificationsSnoozedAt = Instant.now().toEpochMilli()
                }
                // Runs back on the launching dispatcher once the timestamp write has finished.
                dismiss()
            }
        }
    }

    fun openChannelSettings(channelId: String) {
        // Per-channel settings exist only from API 26 (O); older versions fall back to the
        // app-level notification screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().openAppNotificationChannelSettings(channelId)
        } else {
            requireContext().openAppNotificationSettings()
        }
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
