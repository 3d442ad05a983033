/*
 * Looks up a WorkStatusResetOption by raw string, returning UNKNOWN__ when no entry matches.
 */
package app.chat.member

import com.melvedor.drarolio.users.models.WorkStatusResetOption

object WorkStatusResetOptionParser {
    fun fromRawValue(rawValue: String): WorkStatusResetOption {
        val map = WorkStatusResetOption.map
        return map.getOrDefault(rawValue, WorkStatusResetOption.UNKNOWN__)
    }
}
