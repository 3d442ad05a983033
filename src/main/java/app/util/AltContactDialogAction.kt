/*
 * Turns a click on one of two dialog buttons into its action: each constructor fixes the branch
 * and keeps the contact, dialog, fragment and callback that invoke uses later. Branch 0 logs an
 * alternate-contact event and passes the contact's alternate contact to a one-argument callback.
 * Branch 1 runs a no-argument callback and logs a send-anyway event. Both branches dismiss the
 * dialog and return Unit.
 */
package app.util

import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM
import app.analytics.events.AnalyticsEventLogger
import android.view.View
import app.chat.member.UserProfile
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.profile.tracker

class AltContactDialogAction : Function1<View, Any?> {
    private val fragment: MessageFragment

    private val contact: UserProfile

    private val dialog: MaterialDialog

    /**
     * The callback is stored untyped. invoke casts it to the one-argument or no-argument form
     * chosen by branch, so each constructor must receive the matching kind.
     */
    private val callback: Function<*>

    private val branch: Int

    constructor(contact: UserProfile, dialog: MaterialDialog, fragment: MessageFragment, callback: Function1<UserProfile, Any?>) : super() {
        this.branch = 0
        this.contact = contact
        this.dialog = dialog
        this.fragment = fragment
        this.callback = callback
    }

    constructor(callback: Function0<Any?>, fragment: MessageFragment, contact: UserProfile, dialog: MaterialDialog) : super() {
        this.branch = 1
        this.callback = callback
        this.fragment = fragment
        this.contact = contact
        this.dialog = dialog
    }

    override fun invoke(p1: View): Any? {
        when (branch) {
            0 -> {
                // With no alternate contact, nothing is logged or called, but the dialog below is
                // still dismissed.
                contact.altContact?.let {
                    fragment.viewModel.analytics.tracker.logEvent(
                        "dont_message_alert_alternate_contact_pressed",
                        mapOf("user_id" to UserId(it.id).value, "user_status" to contact.workStatus.rawValue)
                    )
                    (callback as Function1<UserProfile, Any?>).invoke(it)
                }
                dialog.dismiss()
                return Unit
            }

            else -> {
                (callback as Function0<Any?>).invoke()
                // The send callback runs before the event is logged.
                fragment.viewModel.analytics.tracker.logEvent(
                    "dont_message_alert_send_anyway_pressed",
                    mapOf("user_status" to contact.workStatus.rawValue)
                )
                dialog.dismiss()
                return Unit
            }
        }
    }
}

/** The message screen's event logger, by the name this dialog reads it. */
private val MessageFragmentVM.analytics: AnalyticsEventLogger get() = analyticsService
