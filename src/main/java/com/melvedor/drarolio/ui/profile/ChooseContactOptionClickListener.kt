/*
 * Reads the holder's address when the click happens, not when the listener is created, and passes
 * it to onClick.
 */
package com.melvedor.drarolio.ui.profile

import android.view.View
import com.melvedor.drarolio.users.models.Address

internal class ChooseContactOptionClickListener(
    private val onClick: (Address) -> Unit,
    private val viewHolder: ChooseContactOptionAdapter.ViewHolder
) : (View) -> Unit {
    override fun invoke(arg: View) {
        onClick.invoke(viewHolder.address)
    }
}
