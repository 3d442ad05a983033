/*
 * Maps a raw string to the UserStatusField entry whose rawValue matches it exactly, in declaration
 * order.
 */
package app.graphql.types

import com.melvedor.drarolio.api.v1.auth.type.UserStatusField

object UserStatusFieldLookup {
	fun fromRawValue(rawValue: String): UserStatusField {
		for (value in UserStatusField.values()) {
			if (value.rawValue == rawValue) {
				return value
			}
		}

		// Strings that match no entry resolve to UNKNOWN__.
		return UserStatusField.UNKNOWN__
	}
}
