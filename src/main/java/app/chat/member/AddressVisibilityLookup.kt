/*
 * Maps a raw visibility string to its AddressVisibility, treating any unrecognized value as
 * PUBLIC.
 */
package app.chat.member

import com.melvedor.drarolio.users.models.AddressVisibility

object AddressVisibilityLookup {

    fun parse(rawValue: String) =
        AddressVisibility.map.getOrDefault(rawValue, AddressVisibility.PUBLIC)
}
