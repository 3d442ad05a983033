/*
 * Passes the view holder's current item to its optional click callback; with no callback set,
 * clicks do nothing.
 */
package com.melvedor.drarolio.ui.common.viewholders

import android.view.View

private class CheckableOptionClickListener(
    private val viewHolder: CheckableOptionVH
): (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.onClick?.invoke(viewHolder.item)
    }
}
