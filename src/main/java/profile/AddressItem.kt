package profile

import com.melvedor.drarolio.users.models.Address

/** A row owner of an address list that reports the address the user tapped. */
interface AddressItem {

    /** Called with the tapped row's address. */
    val onAddressClick: (Address) -> Unit
}
