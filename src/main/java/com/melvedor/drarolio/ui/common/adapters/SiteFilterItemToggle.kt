/*
 * Flips a site filter item's checked flag, asks the owning adapter to redraw that row, then
 * notifies the view holder.
 */
package com.melvedor.drarolio.ui.common.adapters

import android.view.View

private class SiteFilterItemToggle(
    private val viewHolder: SiteFilterListAdapter.ViewHolder
): (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.item.isChecked = !viewHolder.item.isChecked
        viewHolder.bindingAdapter?.notifyItemChanged(viewHolder.bindingAdapterPosition)
        viewHolder.onChanged()
    }
}
