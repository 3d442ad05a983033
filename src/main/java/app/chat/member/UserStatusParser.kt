/*
 * Looks up a UserStatus by raw string, falling back to NONE_ when unmatched.
 */
package app.chat.member

import com.melvedor.drarolio.users.models.UserStatus

object UserStatusParser {
    fun fromRawValue(rawValue: String): UserStatus {
        val map = UserStatus.map
        return map.getOrDefault(rawValue, UserStatus.NONE_)
    }
}
