/*
 * Looks up the PaginationDirection entry whose rawValue equals the given string exactly.
 */
package app.graphql.types

import com.melvedor.drarolio.api.v1.auth.type.PaginationDirection

object PaginationDirectionLookup {
	fun fromRawValue(rawValue: String): PaginationDirection {
		// This linear scan runs on each call, and the first entry with an equal rawValue wins.
		for (value in PaginationDirection.values()) {
			if (value.rawValue == rawValue) {
				return value
			}
		}

		// Any direction that no entry matches falls back to UNKNOWN__.
		return PaginationDirection.UNKNOWN__
	}
}
