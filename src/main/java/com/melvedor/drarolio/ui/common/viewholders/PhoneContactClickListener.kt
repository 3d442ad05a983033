/*
 * Hands the contact captured when this listener was made, not one read at click time, to the view
 * holder's click handler.
 */
package com.melvedor.drarolio.ui.common.viewholders

import android.view.View
import tb.PhoneContact

private class PhoneContactClickListener(
    private val viewHolder: PhoneContactVH,
    private val contact: PhoneContact
): (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.onClick(contact)
    }
}
