/*
 * Maps a raw visibility string to its ProfileFieldVisibility, or PUBLIC when the map has no entry
 * for it.
 */
package app.chat.member

import com.melvedor.drarolio.users.models.ProfileFieldVisibility

object ProfileFieldVisibilityParser {
    fun parse(rawValue: String): ProfileFieldVisibility {
        return ProfileFieldVisibility.map.getOrDefault(rawValue, ProfileFieldVisibility.PUBLIC)
    }
}
