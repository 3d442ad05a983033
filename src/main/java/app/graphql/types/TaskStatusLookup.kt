/*
 * Turns a raw string into the TaskStatus entry with an identical rawValue.
 */
package app.graphql.types

import com.melvedor.drarolio.api.v1.auth.type.TaskStatus

object TaskStatusLookup {
	fun fromRawValue(rawValue: String): TaskStatus {
		for (value in TaskStatus.values()) {
			if (value.rawValue == rawValue) {
				return value
			}
		}

		// Case-differing or unknown statuses resolve to UNKNOWN__ rather than raising an error.
		return TaskStatus.UNKNOWN__
	}
}
