package dbquery

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Room's query call on a database, as the DAO callables of the app call it. */
object QueryRunner {
    /** Runs [query] on [db]; with [maybeCopy] the cursor is copied into memory and closed. */
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(db, query, maybeCopy, null)
}
