package Qd

import androidx.room.util.appendPlaceholders

/**
 * Room's StringUtil under the name the decompiled DAO code calls: a appends count "?" placeholders.
 */
object d_2 {
    @JvmStatic
    fun a(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}
