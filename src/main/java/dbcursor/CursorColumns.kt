package dbcursor

import android.database.Cursor

/** Room's cursor column lookup, as the DAO callables of the app call it. */
object CursorColumns {
    /** The index of the column [name] in [cursor]; throws when the query has no such column. */
    @JvmStatic
    fun columnIndex(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** The same lookup under Room's own name. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = columnIndex(cursor, name)
}
