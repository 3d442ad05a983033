/*
 * Forwards a click on a NotificationSettingsVH row to that holder's onItemClick, passing its
 * current item; the clicked view is unused.
 */
package com.melvedor.drarolio.ui.settings.viewholders

import android.view.View

class NotificationSettingsClickListener(private val viewHolder: NotificationSettingsVH) : (View) -> Unit {
    override fun invoke(v: View) {
        viewHolder.onItemClick(viewHolder.item)
    }
}
