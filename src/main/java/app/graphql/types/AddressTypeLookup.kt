/*
 * Resolves a raw string to the AddressType entry with an equal rawValue, checking entries in
 * declaration order.
 */
package app.graphql.types

import com.melvedor.drarolio.api.v1.auth.type.AddressType

object AddressTypeLookup {
	fun fromRawValue(rawValue: String): AddressType {
		for (value in AddressType.values()) {
			if (value.rawValue == rawValue) {
				return value
			}
		}

		// Strings that match no entry fall back to UNKNOWN__, so callers must handle it.
		return AddressType.UNKNOWN__
	}
}
