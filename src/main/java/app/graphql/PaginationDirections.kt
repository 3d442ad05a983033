/*
 * Maps a raw string to the PaginationDirection constant with an equal rawValue; any string with no
 * match yields UNKNOWN__.
 */
package app.graphql

import com.melvedor.drarolio.api.v2.auth.type.PaginationDirection

object PaginationDirections {
  public fun fromRawValue(rawValue: String): PaginationDirection =
      PaginationDirection.values().find { it.rawValue == rawValue } ?: PaginationDirection.UNKNOWN__

}
