/*
 * Acts as a click callback for one invite. The constructor used decides whether invoking it
 * resends or cancels that invite, and the request goes to the view-model that the given view
 * holder exposes as its listener.
 */
package app.adapters

import app.chat.member.UserInvite
import app.notes.ui.ScheduleViewHolder
import com.melvedor.drarolio.ui.contacts.ContactsFragmentVM

class ContactActionHandler : Function1<Any?, Unit> {
    // 0 for resend, 1 for cancel
    private var mode: Int = 1
    private var state: UserInvite? = null
    private var presenter: ScheduleViewHolder? = null

    constructor(
        state: UserInvite,
        presenter: ScheduleViewHolder
    ) {
        // Only this parameter order selects resend; the other constructor keeps the field's
        // default of cancel.
        mode = 0
        this.state = state
        this.presenter = presenter
    }

    constructor(
        presenter: ScheduleViewHolder,
        state: UserInvite
    ) {
        this.presenter = presenter
        this.state = state
    }

    override fun invoke(p1: Any?) {
        val state = requireNotNull(state)
        when (mode) {
            0 -> {
                // Turned off before the request is sent, so the resend option is disabled at once.
                state.allowResend = false
                val presenter = requireNotNull(presenter)
                val loading =
                    presenter.listener as ContactsFragmentVM?
                loading?.resendInvite(state)
            }

            else -> {
                val presenter = requireNotNull(presenter)
                val loading =
                    presenter.listener as ContactsFragmentVM?
                loading?.cancelInvite(state)
            }
        }
    }
}
