/*
 * Converts a raw string into the EscalationPolicyType entry whose rawValue matches it exactly.
 */
package app.graphql.types

import com.melvedor.drarolio.api.v1.auth.type.EscalationPolicyType

object EscalationPolicyTypeLookup {
	fun fromRawValue(rawValue: String): EscalationPolicyType {
		// Entries are compared in declaration order, and the first one with an equal rawValue is
		// returned.
		for (value in EscalationPolicyType.values()) {
			if (value.rawValue == rawValue) {
				return value
			}
		}

		// An unrecognised value becomes UNKNOWN__ rather than failing.
		return EscalationPolicyType.UNKNOWN__
	}
}
