/*
 * Looks up a UserRegion by raw string, returning UNKNOWN__ for unmatched values.
 */
package app.chat.member

import com.melvedor.drarolio.users.models.UserRegion

object UserRegionParser {
    fun fromRawValue(rawValue: String): UserRegion {
        val map = UserRegion.map
        return map.getOrDefault(rawValue, UserRegion.UNKNOWN__)
    }
}
