/*
 * Applies a notes visibility flag to the row's notes list and records the same flag as the
 * expansion state for the role's id in the view holder.
 */
package com.melvedor.drarolio.ui.oncall.department.viewholders

import androidx.core.view.isVisible
import roles.RoleItem

internal class RoleNotesVisibilityListener(
    private val viewHolder: RoleVH,
    private val role: RoleItem
) : (Boolean) -> Unit {
    override fun invoke(arg: Boolean) {
        viewHolder.binding.listNotes.isVisible = arg
        viewHolder.updateExpanded(role.model.id, arg)
    }
}
