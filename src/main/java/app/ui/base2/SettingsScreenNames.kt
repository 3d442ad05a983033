package app.ui.base2

import analytics.AnalyticsScreen
import androidx.databinding.DataBindingUtil
import app.analytics.events.ScreenTrackable
import app.databinding.SettingsFragmentBindingBase
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.settings.SettingsFragment

// Names the settings screen's listeners reach the fragment and the home view model by.

/** A tracked screen as the analytics source the home view model takes: its [ScreenTrackable.screenName]. */
fun ScreenTrackable.asAnalyticsScreen(): AnalyticsScreen = object : AnalyticsScreen {
    override val analyticsName: String get() = screenName
}

/** Opens the status change screen, reported as opened from [from]. */
fun MainViewModel.openChangeStatus(from: ScreenTrackable) = openChangeStatus(from.asAnalyticsScreen())

/** Starts a chat with [userIds], reported as started from [from]. */
fun MainViewModel.startChatWith(userIds: List<String>, from: ScreenTrackable) = startChatWith(userIds, from.asAnalyticsScreen())

/** The fragment's view binding, the one bound to its root view; only while the view exists. */
fun SettingsFragment.binding(): SettingsFragmentBindingBase =
    checkNotNull(DataBindingUtil.getBinding(requireView())) { "No binding on the settings view" }
