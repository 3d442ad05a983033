/*
 * Stores and reads the member list's paging keys through prepared SQLite statements. Inserts and
 * updates share one binder for id, userId and name, and the update binds the id again as its WHERE
 * key. getLastKey reads the row with the highest id, and clear empties the table. Writes run in a
 * transaction, and every query closes its statement in finally.
 */
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.data.model.UserRemoteKey

/**
 * Room's implementation of [UserRemoteKeysDao] over `user_remote_keys`.
 */
public class UserRemoteKeysDao_Impl(
  __db: RoomDatabase,
) : UserRemoteKeysDao() {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfUserRemoteKey: EntityInsertAdapter<UserRemoteKey> =
      object : EntityInsertAdapter<UserRemoteKey>() {
    // nullif binds NULL in place of an id of 0 and keeps any other id as given. OR IGNORE skips a
    // row that hits a constraint conflict instead of throwing.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `user_remote_keys` (`id`,`userId`,`name`) VALUES (nullif(?, 0),?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: UserRemoteKey) {
      __bindUserRemoteKey(statement, entity)
    }
  }

  private val __updateAdapterOfUserRemoteKey: EntityDeleteOrUpdateAdapter<UserRemoteKey> =
      object : EntityDeleteOrUpdateAdapter<UserRemoteKey>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `user_remote_keys` SET `id` = ?,`userId` = ?,`name` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UserRemoteKey) {
      __bindUserRemoteKey(statement, entity)
      // Parameter 4 is the WHERE id, taken from the same entity, so an update rewrites userId and
      // name of the row with that id.
      statement.bindLong(4, entity.id.toLong())
    }
  }

  public override suspend fun insert(entity: UserRemoteKey): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserRemoteKey.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<UserRemoteKey>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserRemoteKey.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun update(entity: UserRemoteKey): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserRemoteKey.handle(_connection, entity)
  }

  public override suspend fun getLastKey(): UserRemoteKey? {
    val _sql: String = "SELECT * FROM user_remote_keys ORDER BY id DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        // ORDER BY id DESC LIMIT 1 returns at most the row with the largest id; an empty table
        // yields null.
        if (_stmt.step()) {
          // The id is read as a Long and narrowed to Int to fit the entity.
          UserRemoteKey(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            userId = _stmt.getText(_columnIndexOfUserId),
            name = _stmt.getText(_columnIndexOfName),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM user_remote_keys"
    // Runs as a write inside a transaction; one step() executes the DELETE, which returns no rows
    // to read.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __bindUserRemoteKey(statement: SQLiteStatement, entity: UserRemoteKey) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.name)
  }
}
