package q9

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/**
 * Room's CursorUtil under the name the decompiled DAO code calls: w is getColumnIndexOrThrow.
 */
object d_2 {
    @JvmStatic
    fun w(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
