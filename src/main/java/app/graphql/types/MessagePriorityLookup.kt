/*
 * Maps a raw string to the matching MessagePriority by comparing each entry's rawValue in
 * declaration order.
 */
package app.graphql.types

import com.melvedor.drarolio.api.v1.auth.type.MessagePriority

object MessagePriorityLookup {
	fun fromRawValue(rawValue: String): MessagePriority {
		for (value in MessagePriority.values()) {
			if (value.rawValue == rawValue) {
				return value
			}
		}

		// Unrecognised priorities map to UNKNOWN__ instead of throwing.
		return MessagePriority.UNKNOWN__
	}
}
