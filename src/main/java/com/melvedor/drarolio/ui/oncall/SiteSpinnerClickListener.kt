/*
 * Reports a click on a list row to the site selection listener, using the holder's current adapter
 * position.
 */
package com.melvedor.drarolio.ui.oncall

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class SiteSpinnerClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val listener: SiteSelectionListener
) : (View) -> Unit {
    override fun invoke(arg: View) {
        // When the position is NO_POSITION the click is dropped and the listener is not called.
        holder.bindingAdapterPosition
            .takeIf { it != RecyclerView.NO_POSITION }
            ?.let { listener.onSiteSelected(it) }
    }
}
