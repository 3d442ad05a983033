/*
 * Sends a cancel action for the item's invite through the view holder's action handler when the
 * cancel view is clicked.
 */
package com.melvedor.drarolio.ui.contacts.viewholders

import android.view.View
import of.CancelInviteAction
import of.PendingInviteItem

private class PendingInviteCancelClickListener(
    private val item: PendingInviteItem,
    private val viewHolder: PendingInviteVH
): (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.actions.onAction(CancelInviteAction(item.invite))
    }
}
