package com.melvedor.drarolio.ui.profile

import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType

/**
 * Filters Drarolio, unknown and SMS addresses out of the displayed list.
 */
class AddressListFilter(private val vm: ProfileVM) {

    /** Stores addresses that are not DRAROLIO, UNKNOWN or SMS into the list state. */
    fun accept(addresses: List<Address>) {
        // Replaces the whole list and keeps the input order; an empty input, or only excluded
        // types, leaves an empty list.
        vm.addressListState.value = addresses.filter { it.type != AddressType.DRAROLIO && it.type != AddressType.UNKNOWN_ && it.type != AddressType.SMS }
    }
}
