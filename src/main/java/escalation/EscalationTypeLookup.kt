/*
 * Maps a raw string to an EscalationType, returning UNKNOWN__ for any string not in
 * EscalationType.map.
 */
package escalation

import com.melvedor.drarolio.escalation.models.EscalationType

object EscalationTypeLookup {

    fun fromRawValue(rawValue: String): EscalationType {
        return EscalationType.map
            .getOrDefault(rawValue, EscalationType.UNKNOWN__)
    }
}
