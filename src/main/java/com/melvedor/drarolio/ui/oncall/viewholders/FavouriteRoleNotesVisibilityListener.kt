/*
 * Shows or hides a favourite role's notes list from the given flag and stores that flag as the
 * expansion state for the role's id in the view holder.
 */
package com.melvedor.drarolio.ui.oncall.viewholders

import androidx.core.view.isVisible
import roles.FavouriteRole

internal class FavouriteRoleNotesVisibilityListener(
    private val viewHolder: FavouriteRoleVH,
    private val favouriteRole: FavouriteRole
) : (Boolean) -> Unit {
    override fun invoke(arg: Boolean) {
        viewHolder.binding.listNotes.isVisible = arg
        viewHolder.updateExpanded(favouriteRole.model.id, arg)
    }
}
