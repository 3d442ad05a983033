/*
 * Forwards a click to the removable address adapter's onAddressClick with the address captured at
 * construction. The clicked view is ignored.
 */
package com.melvedor.drarolio.ui.profile

import android.view.View
import com.melvedor.drarolio.users.models.Address

internal class RemovableAddressClickListener(
    private val adapter: EditProfileRemovableAddressAdapter,
    private val address: Address
) : (View) -> Unit {
    override fun invoke(arg: View) {
        adapter.onAddressClick.invoke(address)
    }
}
