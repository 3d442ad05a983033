package daos

import androidx.paging.PagingSource
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Room 2.8.4's LimitOffsetPagingSource starts watching its tables in a coroutine that it launches when it is made,
 * which may run after its first query; a write landing in between was then never seen, and the list stayed without it
 * until the next reload. Called before a source's first query, this adds an observer that invalidates the source on
 * any later change of [tables] (off the main thread, as adding one may sync Room's triggers). Room holds it weakly:
 * the source keeps the returned observer.
 */
internal suspend fun PagingSource<*, *>.watchTables(db: RoomDatabase, vararg tables: String): InvalidationTracker.Observer =
    object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }.also { withContext(Dispatchers.IO) { db.invalidationTracker.addWeakObserver(it) } }
