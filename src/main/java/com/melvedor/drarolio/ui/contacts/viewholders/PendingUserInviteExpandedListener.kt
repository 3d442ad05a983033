/*
 * Reacts to an expansion change by showing or hiding the invite list and rebinding the item's
 * invites with the same flag, keeping visibility and bound content in step.
 */
package com.melvedor.drarolio.ui.contacts.viewholders

import androidx.core.view.isVisible
import of.PendingUserInviteItem

private class PendingUserInviteExpandedListener(
    private val viewHolder: PendingUserInviteVH,
    private val item: PendingUserInviteItem
): (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        viewHolder.binding.listInvites.isVisible = visible
        viewHolder.bindPendingInvites(item.invites, visible)
    }
}
