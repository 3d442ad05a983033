/*
 * Maps a raw string to the AccessType constant with an equal rawValue, falling back to UNKNOWN__
 * when none matches.
 */
package app.graphql

import com.melvedor.drarolio.api.v2.auth.type.AccessType

object AccessTypes {
  public fun fromRawValue(rawValue: String): AccessType =
      AccessType.values().find { it.rawValue == rawValue } ?: AccessType.UNKNOWN__

}
