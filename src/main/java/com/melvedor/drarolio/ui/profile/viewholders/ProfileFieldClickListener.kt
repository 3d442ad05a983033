/*
 * Click callback that passes the holder's current field and its root view, not the clicked view,
 * to the onItemClick function given when it was built.
 */
package com.melvedor.drarolio.ui.profile.viewholders

import android.view.View
import fields.ViewableField

class ProfileFieldClickListener(private val onItemClick: (ViewableField, View) -> Unit, private val viewHolder: ProfileFieldVH) : (View) -> Unit {
    override fun invoke(v: View) {
        onItemClick(viewHolder.viewableField, viewHolder.binding.root)
    }
}
