/*
 * Click callback that passes the holder's address together with the view that was actually clicked
 * to onAddressOpcClick.
 */
package com.melvedor.drarolio.ui.profile.viewholders

import android.view.View

class ProfileAddressOpcClickListener(private val viewHolder: ProfileAddressOpcVH) : (View) -> Unit {
    override fun invoke(v: View) {
        viewHolder.onAddressOpcClick(viewHolder.address, v)
    }
}
