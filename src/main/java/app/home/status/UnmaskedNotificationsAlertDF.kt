/*
 * Shows an alert that cannot be cancelled, checks the lock screen visibility of three notification
 * channels, and titles itself after the first channel whose visibility is VISIBILITY_NO_OVERRIDE.
 * The channel flags are set in onViewCreated and read later by UnmaskedNotificationAlertListener
 * when the settings button is tapped, so they only hold real values after the view exists. The
 * view binding lives from onCreateView to onDestroyView.
 */
package app.home.status

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.events.AnalyticsTracker
import app.analytics.events.ScreenTrackable
import app.databinding.ButtonBarBinding
import logging.AppLog
import app.util.CommonUtils
import app.util.setClickListener
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.ui.home.RemindMeClickListener
import javax.inject.Inject

class UnmaskedNotificationsAlertDF : HiltFragmentBase(), ScreenTrackable {

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var preferences: PreferenceStore

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    private var _binding: ButtonBarBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, where _binding is null.
     */
    private val binding get() = _binding ?: throw IllegalStateException("_binding not initialized")

    /**
     * True when the default channel's lock screen visibility equals VISIBILITY_NO_OVERRIDE. Only
     * this fragment writes it; the listener reads it.
     */
    var defaultChannelEnabled: Boolean = false
        private set

    var statChannelEnabled: Boolean = false
        private set

    var urgentChannelEnabled: Boolean = false
        private set

    /**
     * Opens the settings page for one channel on Android O and later, where notification channels
     * exist. Earlier versions fall back to the general notification settings.
     */
    fun openChannelSettings(channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().apply {
                try {
                    val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                    // The activity starts only if one resolves, so no ActivityNotFoundException is
                    // thrown. With no match nothing opens, and the listener still dismisses the
                    // alert.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                } catch (error: Exception) {
                    AppLog.error(error)
                }
            }
        } else {
            CommonUtils.openNotificationSettings(requireContext())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ButtonBarBinding.inflate(inflater, container, false).run {
            _binding = this
            root
        }

    override fun onDestroyView() {
        // Clearing the binding before super releases the view's references while the fragment
        // itself may live on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks dismissal by back press or an outside tap, so the alert closes only through its
        // buttons.
        isCancelable = false
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            resolvedName
            index = 24
        }

        defaultChannelEnabled =
            notificationHelper.getLockscreenVisibility(channelId = "com.melvedor.drarolio.channel_default") ==
            NotificationManager.VISIBILITY_NO_OVERRIDE
        urgentChannelEnabled =
            notificationHelper.getLockscreenVisibility(channelId = "com.melvedor.drarolio.channel_urgent") ==
            NotificationManager.VISIBILITY_NO_OVERRIDE
        statChannelEnabled =
            notificationHelper.getLockscreenVisibility(channelId = "com.melvedor.drarolio.channel_stat") ==
            NotificationManager.VISIBILITY_NO_OVERRIDE

        // Uses the same order as the listener's choice of settings page, so the title names the
        // channel that the settings button opens. With no channel matching, it falls back to the
        // default title.
        binding.titleView.text = when {
            defaultChannelEnabled -> getString(R.string.str_default_title)
            urgentChannelEnabled -> getString(R.string.str_urgent_title)
            statChannelEnabled -> getString(R.string.str_stat_title)
            else -> getString(R.string.str_default_title)
        }

        // Actions 0, 1 and 2 select the settings, email and close branches of
        // UnmaskedNotificationAlertListener; 2 reaches its else branch.
        binding.btnOpenSettings.setClickListener(listener = UnmaskedNotificationAlertListener(fragment = this, action = 0))
        binding.btnLearnMore.setClickListener(listener = UnmaskedNotificationAlertListener(fragment = this, action = 1))
        binding.btnClose.setClickListener(listener = UnmaskedNotificationAlertListener(fragment = this, action = 2))
        binding.btnRemindMe.setClickListener(listener = RemindMeClickListener(this))
    }

    override val screenName get() = "unmasked_notifications_alert"

    private val resolvedName by lazy { screenName }
}
