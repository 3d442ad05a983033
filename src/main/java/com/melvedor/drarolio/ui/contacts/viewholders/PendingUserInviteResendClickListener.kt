/*
 * Hides the invite's action controls, then asks the attached view model, if any, to resend the
 * invite.
 */
package com.melvedor.drarolio.ui.contacts.viewholders

import android.view.View
import hi.Invite

private class PendingUserInviteResendClickListener(
    private val viewHolder: PendingUserInviteVH,
    private val invite: Invite
): (View) -> Unit {

    override fun invoke(view: View) {
        invite.showActions = false
        viewHolder.viewModel?.resendInvite(invite)
    }
}
