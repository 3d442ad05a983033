package app.adapters

import android.view.View
import app.address.handlers.CancelInvite
import app.address.handlers.PendingUserInviteViewItem
import app.address.handlers.ResendInvite

/**
 * The invite row's two buttons. The argument order selects the action, as in ContactActionHandler: the row's
 * item first resends the invite, the holder first withdraws (cancels) it; either is reported to the holder's
 * actor.
 */
class PendingInviteClickHandler private constructor(
    private val item: PendingUserInviteViewItem,
    private val holder: InviteViewHolder,
    private val resend: Boolean,
) : (View) -> Unit {

    constructor(item: PendingUserInviteViewItem, holder: InviteViewHolder) : this(item, holder, true)

    constructor(holder: InviteViewHolder, item: PendingUserInviteViewItem) : this(item, holder, false)

    override fun invoke(view: View) {
        holder.actor.callback(if (resend) ResendInvite(item.invite) else CancelInvite(item.invite))
    }
}
