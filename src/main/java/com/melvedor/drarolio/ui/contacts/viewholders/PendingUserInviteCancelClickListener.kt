/*
 * Asks the view holder's view model, if one is attached, to cancel the invite captured when this
 * listener was made.
 */
package com.melvedor.drarolio.ui.contacts.viewholders

import android.view.View
import hi.Invite

private class PendingUserInviteCancelClickListener(
    private val viewHolder: PendingUserInviteVH,
    private val invite: Invite
): (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.viewModel?.cancelInvite(invite)
    }
}
