package app.db.pool

import androidx.room.RoomSQLiteQuery

/** Room's pool of query objects, as the DAOs call it: a query with [argumentCount] bind slots. */
object QueryPool {
    @JvmStatic
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)
}
