/*
 * Converts address data from two sources, a network AddressDTO and stored AddressEntity rows, into
 * the Address model. Both paths lowercase the address with Locale.ENGLISH, so the device locale
 * cannot change the result, and parse the type and visibility strings through the parse functions
 * of AddressType and AddressVisibility.
 */
package app.chat.member

import app.data.model.AddressEntity as AddressEntity2
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressDTO
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import java.util.Locale

object AddressMapper {
    fun toAddress(dto: AddressDTO): Address {
        return Address(dto.id, dto.address.lowercase(Locale.ENGLISH), AddressType.parse(dto.type), dto.label, AddressVisibility.parse(dto.visibility), dto.isDirectorySynced)
    }

    fun toAddresses(addresses: ArrayList<AddressEntity2>): ArrayList<Address> {
        val arrayList = ArrayList<Address>(addresses.size)
        val addressesIterator = addresses.iterator()
        
        while (addressesIterator.hasNext()) {
            val address = addressesIterator.next()
            // Null address, type and visibility become empty strings before lowercasing or
            // parsing; a null label stays null; the id is turned into a string. The output keeps
            // the input order.
            arrayList.add(Address(address.id.toString(), (address.address ?: "").lowercase(Locale.ENGLISH), AddressType.Companion.parse(address.type ?: ""), address.label?.let { AddressLabel(it) }, AddressVisibility.Companion.parse(address.visibility ?: ""), address.isDirectorySynced))
        }
        return arrayList
    }
}
