/*
 * Passes onClick the call option the view holder holds when the click happens. The clicked view is
 * not used.
 */
package com.melvedor.drarolio.ui.profile

import android.view.View

internal class ChooseCallOptionClickListener(
    private val onClick: (CallOption) -> Unit,
    private val viewHolder: ChooseCallOptionAdapter.ViewHolder
) : (View) -> Unit {
    override fun invoke(arg: View) {
        onClick.invoke(viewHolder.callOption)
    }
}
