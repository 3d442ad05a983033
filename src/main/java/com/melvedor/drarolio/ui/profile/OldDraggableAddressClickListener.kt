/*
 * Forwards a click to onAddressClick on the older draggable address adapter, always passing the
 * address captured at construction.
 */
package com.melvedor.drarolio.ui.profile

import android.view.View
import com.melvedor.drarolio.users.models.Address

internal class OldDraggableAddressClickListener(
    private val adapter: EditProfileRemovableAndDraggableAddressAdapterOld,
    private val address: Address
) : (View) -> Unit {
    override fun invoke(arg: View) {
        adapter.onAddressClick.invoke(address)
    }
}
