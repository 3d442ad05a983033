/*
 * Click handler for a pending invite row that sends either a resend or a cancel request to the
 * ConfirmListener held in the holder's host. The constructor chooses which: taking the holder
 * first sets kind 1, taking the item first sets kind 0.
 */
package app.adapters

import app.address.handlers.CancelInvite
import app.address.handlers.ConfirmListener
import app.address.handlers.PendingUserInviteViewItem
import app.address.handlers.ResendInvite

import android.view.View

class ViewClickListener : (View) -> Unit {

    val inviteViewHolder: InviteViewHolder
    val kind: Int
    /**
     * The invite row this click acts on; its invite is wrapped in the request.
     */
    val inviteViewItem: PendingUserInviteViewItem

    constructor(
        viewHolder: InviteViewHolder,
        inviteViewItem: PendingUserInviteViewItem
    ) {
        this.kind = 1
        this.inviteViewHolder = viewHolder
        this.inviteViewItem = inviteViewItem
    }

    constructor(
        inviteViewItem: PendingUserInviteViewItem,
        inviteViewHolder: InviteViewHolder
    ) {
        this.kind = 0
        this.inviteViewItem = inviteViewItem
        this.inviteViewHolder = inviteViewHolder
    }

    // kind 0 resends the invite, any other kind cancels it
    override fun invoke(view: View) {
        // The holder's host must be a ConfirmListener, or the cast throws a ClassCastException.
        when (this.kind) {
            0 -> {
                // Cleared before dispatch, so the item records that it can no longer be resent.
                inviteViewItem.allowResend = false
                (inviteViewHolder.host as ConfirmListener).callback.invoke(ResendInvite(inviteViewItem.invite))
            }
            else -> {
                (inviteViewHolder.host as ConfirmListener).callback.invoke(CancelInvite(inviteViewItem.invite))
            }
        }
    }

}
