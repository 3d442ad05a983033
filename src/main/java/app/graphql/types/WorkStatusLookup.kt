/*
 * Finds the WorkStatus whose rawValue equals the given string by scanning every entry.
 */
package app.graphql.types

import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

object WorkStatusLookup {
	fun fromRawValue(rawValue: String): WorkStatus {
		for (value in WorkStatus.values()) {
			if (value.rawValue == rawValue) {
				return value
			}
		}

		// When nothing matches, UNKNOWN__ is returned instead of an exception.
		return WorkStatus.UNKNOWN__
	}
}
