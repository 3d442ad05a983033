/*
 * Click callback that passes the holder's current address and its root view, not the clicked view,
 * to onAddressClick.
 */
package com.melvedor.drarolio.ui.profile.viewholders

import android.view.View

class ProfileAddressClickListener(private val viewHolder: ProfileAddressVH) : (View) -> Unit {
    override fun invoke(v: View) {
        viewHolder.onAddressClick(
            viewHolder.address,
            viewHolder.binding.root
        )
    }
}
