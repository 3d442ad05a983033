/*
 * On resend click, collapses the pending invite item first, then sends a resend action for its
 * invite through the view holder's handler.
 */
package com.melvedor.drarolio.ui.contacts.viewholders

import android.view.View
import of.PendingInviteItem
import of.ResendInviteAction

private class PendingInviteResendClickListener(
    private val item: PendingInviteItem,
    private val viewHolder: PendingInviteVH
): (View) -> Unit {

    override fun invoke(view: View) {
        item.expanded = false
        viewHolder.actions.onAction(ResendInviteAction(item.invite))
    }
}
