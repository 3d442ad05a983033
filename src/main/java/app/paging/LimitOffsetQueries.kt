package app.paging

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.paging.PagingSource
import com.melvedor.drarolio.common.db.AuthDatabase_Impl
import kotlin.math.max

/**
 * Builds one LIMIT/OFFSET page over any source query. pageSize is used as the total row count when
 * clamping offsets and computing itemsAfter.
 */
object LimitOffsetQueries {
    @JvmField
    val INVALID = PagingSource.LoadResult.Invalid<Any, Any>()

    /**
     * Queries the database for a page of data, given a source query and previous pagination info.
     */
    fun <T : Any> queryPage(
        pageKey: PagingSource.LoadParams<Int>,
        sourceQuery: RoomSQLiteQuery,
        db: AuthDatabase_Impl,
        pageSize: Int,
        mapper: (Cursor) -> List<T>,
    ): PagingSource.LoadResult.Page<Int, T> {
        val key = pageKey.key ?: 0
        // a prepend close to the start only loads the items before the key
        val limit = if (pageKey is PagingSource.LoadParams.Prepend && key < pageKey.loadSize) key else pageKey.loadSize
        // Prepend with key 10 and loadSize 20 gives limit 10, offset 0. Refresh with key 100,
        // pageSize 100 and loadSize 20 gives offset 80.
        val offset = when (pageKey) {
            is PagingSource.LoadParams.Prepend -> if (key < pageKey.loadSize) 0 else key - pageKey.loadSize
            is PagingSource.LoadParams.Append -> key
            // a refresh at or past the end loads the last page instead
            is PagingSource.LoadParams.Refresh -> if (key >= pageSize) max(0, pageSize - pageKey.loadSize) else key
        }
        val finalSql = "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset"
        val finalQuery = RoomSQLiteQuery.acquire(finalSql, sourceQuery.argCount)
        // the wrapping query takes over the arguments of the source query
        finalQuery.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(finalQuery, null)
        val data: List<T>
        try {
            data = mapper(cursor)
        } finally {
            cursor.close()
            finalQuery.release()
        }
        val itemCount = offset + data.size
        // An empty or short page, or reaching pageSize, ends appending.
        val nextKey = if (data.isEmpty() || data.size < limit || itemCount >= pageSize) null else itemCount
        val prevKey = if (offset <= 0 || data.isEmpty()) null else offset
        return PagingSource.LoadResult.Page(
            data = data,
            prevKey = prevKey,
            nextKey = nextKey,
            itemsBefore = offset,
            itemsAfter = max(0, pageSize - itemCount)
        )
    }
}
