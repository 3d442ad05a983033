/*
 * Deletes every row of chat_remote_keys in one write transaction and closes the prepared statement
 * even if the step throws.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * Room's implementation of [ChatRemoteKeyDao] over `chat_remote_keys`.
 */
public class ChatRemoteKeyDao_Impl(
  __db: RoomDatabase,
) : ChatRemoteKeyDao() {
  private val __db: RoomDatabase = __db

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM chat_remote_keys"
    // The flags ask for a writable connection with the statement run inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
