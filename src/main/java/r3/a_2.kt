package r3

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.room.util.query
import storage.DatabaseHolder

/**
 * Room's DBUtil under the name the decompiled DAO code calls: E is query(database, query, maybeCopy).
 */
object a_2 {
    @JvmStatic
    fun E(database: RoomDatabase, sqlQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(database, sqlQuery, maybeCopy)

    /** The same query on the Room database a DatabaseHolder holds. */
    @JvmStatic
    fun E(holder: DatabaseHolder, sqlQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(holder.database, sqlQuery, maybeCopy)
}
