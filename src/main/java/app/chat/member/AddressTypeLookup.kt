/*
 * Maps a raw address type string to its AddressType, with UNKNOWN_ for any unrecognized value.
 */
package app.chat.member

import com.melvedor.drarolio.users.models.AddressType

object AddressTypeLookup {

    fun parse(type: String) = AddressType.map.getOrDefault(type, AddressType.UNKNOWN_)
}
