/*
 * Records an Address whose label changed on the bound ProfileVM: it sets the change flag, updates
 * addressesWithLabelChanges, then logs the whole list.
 */
package com.melvedor.drarolio.ui.profile

import com.melvedor.drarolio.users.models.Address
import app.reference.BoundFunctionReference as FunctionReferenceImpl
import logging.Logger as Logger2

internal class EditProfileInitializeViews10(i: Int, o: Any, c: Class<*>, s1: String, s2: String, i1: Int) : FunctionReferenceImpl(i, o, c, s1, s2, i1), Function1<Address, Unit> {
    override fun invoke(address: Address) {
        // Throws ClassCastException if the bound receiver is not a ProfileVM.
        val vm = this.receiver as ProfileVM
        vm.addressLabelsChanged = true

        // Replace the entry for the same address if present, otherwise append it
        val existing = vm.addressesWithLabelChanges.indexOfFirst { it.address == address.address }
        // Matching uses the address field only; if B sits at index 1, an edited B overwrites index
        // 1 and the list size stays the same.
        if (existing != -1) {
            vm.addressesWithLabelChanges[existing] = address
        } else {
            vm.addressesWithLabelChanges.add(address)
        }
        Logger2.e(vm.tag, "addressesWithLabelChanges: ${vm.addressesWithLabelChanges}")
    }
}
