package daos

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Runs `DELETE FROM [table] WHERE [column] IN (?,…)` with one bound parameter per key, as Room
 * expands a list parameter; returns the number of rows deleted.
 */
internal suspend fun deleteWhereIn(db: RoomDatabase, table: String, column: String, keys: List<Any>): Int {
  val _sql: String = "DELETE FROM $table WHERE $column IN (" + keys.joinToString(",") { "?" } + ")"
  return performSuspending(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      keys.forEachIndexed { index, key ->
        when (key) {
          is Int -> _stmt.bindLong(index + 1, key.toLong())
          else -> _stmt.bindText(index + 1, key.toString())
        }
      }
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }
}
