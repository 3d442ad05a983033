/*
 * Maps a nullable raw string to the ProfileFieldVisibility constant with an equal rawValue; any
 * value with no matching constant yields UNKNOWN__.
 */
package app.graphql

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

object ProfileFieldVisibilities {
  public fun fromRawValue(rawValue: String?): ProfileFieldVisibility =
      ProfileFieldVisibility.values().find { it.rawValue == rawValue } ?:
          ProfileFieldVisibility.UNKNOWN__

}
