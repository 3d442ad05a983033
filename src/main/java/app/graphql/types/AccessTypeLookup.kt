/*
 * Finds the AccessType whose rawValue exactly equals the given string by scanning entries in
 * declaration order.
 */
package app.graphql.types

import com.melvedor.drarolio.api.v2.auth.type.AccessType

object AccessTypeLookup {
	fun fromRawValue(rawValue: String): AccessType {
		for (value in AccessType.values()) {
			if (value.rawValue == rawValue) {
				return value
			}
		}

		// Any unmatched string, including one differing only in case, yields UNKNOWN__ instead of
		// an exception.
		return AccessType.UNKNOWN__
	}
}
