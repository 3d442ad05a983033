package app.flow2

import app.common.ToStringHelper
import com.melvedor.drarolio.ui.profile.OldProfileFragment
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment
import com.melvedor.drarolio.ui.profile.copyToClipboard
import com.melvedor.drarolio.users.models.Address

// The profile screens' members under the names their contact-button handlers use.

/** A one-entry map (an analytics event's single attribute). */
fun <K, V> ToStringHelper.singletonMap(key: K, value: V): Map<K, V> = java.util.Collections.singletonMap(key, value)

/** Copies an address (its text) to the clipboard. */
fun ProfileAboutFragment.copyAddress(address: String) = copyToClipboard(address)

/** The profile's addresses that [filter] keeps: one goes straight to [onPicked], several open the chooser sheet. */
fun ProfileAboutFragment.requestPermission(filter: (Address) -> Boolean, onPicked: (Address) -> Any?) =
    pickAddress(filter) { onPicked(it) }

fun OldProfileFragment.showDialog(filter: (Address) -> Boolean, onPicked: (Address) -> Any?) =
    pickAddress(filter) { onPicked(it) }

/**
 * The "message on Drarolio" action (the first row, and the Pages action of the page-sent
 * snackbar): starts a chat with the viewed profile.
 */
fun OldProfileFragment.onProfileAction() = onSendPageClicked()

/** As OldProfileFragment.onProfileAction: the message button and the page-sent snackbar's action start a chat on Drarolio. */
fun ProfileAboutFragment.onAddressPressed() = messageDrarolio()

/** The message screen's analytics logger (its analyticsService), as the profile dialogs' handler names it. */
val com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM.analyticsLogger: app.analytics.events.AnalyticsEventLogger
    get() = analyticsService
