/*
 * Writes go through two adapters built once in init: one inserts rows and one deletes them by id.
 * Each write runs through performSuspending as a non-read-only call in a transaction. Each read
 * prepares its own statement, steps through it, and closes it in a finally block. The id is bound
 * as a long and read back narrowed to Int. createdAt is written with the instant's toString and
 * read back with Instant.parse, so those two formats must stay inverse.
 */
package app.data.generated

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.datetime.Instant

/**
 * Room's implementation of [DeliveredNotificationsDao] over the public database's
 * `delivered_notifications` table. createdAt is stored as the instant's ISO-8601 text.
 */
public class DeliveredNotificationsDao_Impl(
  __db: RoomDatabase,
) : DeliveredNotificationsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDeliveredNotificationTable: EntityInsertAdapter<DeliveredNotificationTable>

  private val __deleteAdapterOfDeliveredNotificationTable: EntityDeleteOrUpdateAdapter<DeliveredNotificationTable>
  init {
    this.__db = __db
    this.__insertAdapterOfDeliveredNotificationTable = object : EntityInsertAdapter<DeliveredNotificationTable>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `delivered_notifications` (`id`,`createdAt`) VALUES (?,?)"

      // Placeholders bind in the column order of the query: 1 is id and 2 is createdAt.
      protected override fun bind(statement: SQLiteStatement, entity: DeliveredNotificationTable) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.createdAt.toString())
      }
    }
    // A delete matches on id alone, so an entity whose createdAt differs from the stored one still
    // removes that row.
    this.__deleteAdapterOfDeliveredNotificationTable = object : EntityDeleteOrUpdateAdapter<DeliveredNotificationTable>() {
      protected override fun createQuery(): String = "DELETE FROM `delivered_notifications` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DeliveredNotificationTable) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * The arguments false and true request a writable connection inside a transaction.
   */
  public override suspend fun insertDelivered(notification: DeliveredNotificationTable): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeliveredNotificationTable.insert(_connection, notification)
  }

  public override suspend fun deleteDeliveredNotifications(notification: DeliveredNotificationTable): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDeliveredNotificationTable.handle(_connection, notification)
  }

  /**
   * All entities of the list are deleted within this single transaction; an id that is not stored
   * simply matches no row.
   */
  public override suspend fun deleteDeliveredNotifications(notifications: List<DeliveredNotificationTable>): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDeliveredNotificationTable.handleMultiple(_connection, notifications)
  }

  public override suspend fun getDeliveredNotifications(): List<DeliveredNotificationTable> {
    val _sql: String = "SELECT * FROM delivered_notifications"
    // The arguments true and false request a read-only connection without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<DeliveredNotificationTable> = mutableListOf()
        while (_stmt.step()) {
          // Ids are written from Int values, so narrowing the stored long back to Int returns the
          // same number.
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          // Stored text that is not ISO-8601 makes Instant.parse throw, which fails the whole list
          // rather than skipping the row.
          val _tmpCreatedAt: Instant = Instant.parse(_stmt.getText(_columnIndexOfCreatedAt))
          _result.add(DeliveredNotificationTable(_tmpId, _tmpCreatedAt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countDelivered(id: Int): Int {
    val _sql: String = "SELECT COUNT(*) FROM delivered_notifications WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _result: Int
        // SELECT COUNT(*) returns one row even when nothing matches, so an unknown id gives 0 from
        // that row; the else branch covers a statement that yields no row at all.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
