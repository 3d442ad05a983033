/*
 * Looks up a WorkStatus by raw string; unmatched values map to UNAVAILABLE.
 */
package app.chat.member

import com.melvedor.drarolio.users.models.WorkStatus

object WorkStatusParser {
    fun fromRawValue(rawValue: String): WorkStatus {
        val map = WorkStatus.map
        return map.getOrDefault(rawValue, WorkStatus.UNAVAILABLE)
    }
}
