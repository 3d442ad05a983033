/*
 * Runs each DAO call through performSuspending with a writable connection inside a transaction, so
 * the caller's coroutine suspends until the statement has finished. Inserts and updates go through
 * two entity adapters that share __bindAddressEntity, which binds the seven columns in table
 * order; the query methods prepare their own statement, bind parameters by position, step once and
 * close it.
 */
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.data.model.AddressEntity

/**
 * Room's implementation of [AddressDao] over the auth database's `address` table.
 */
public class AddressDao_Impl(
  __db: RoomDatabase,
) : AddressDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfAddressEntity: EntityInsertAdapter<AddressEntity>

  private val __updateAdapterOfAddressEntity: EntityDeleteOrUpdateAdapter<AddressEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAddressEntity = object : EntityInsertAdapter<AddressEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid; OR IGNORE skips
      // a row that breaks a constraint, and insertAndReturnId then gives -1 for it.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `address` (`id`,`address`,`user_id`,`type`,`label`,`visibility`,`directory_synced`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AddressEntity) {
        __bindAddressEntity(statement, entity)
      }
    }
    this.__updateAdapterOfAddressEntity = object : EntityDeleteOrUpdateAdapter<AddressEntity>() {
      // Every column, id included, is overwritten on the row whose id matches; OR ABORT fails the
      // statement on a constraint violation, and an id with no row changes nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `address` SET `id` = ?,`address` = ?,`user_id` = ?,`type` = ?,`label` = ?,`visibility` = ?,`directory_synced` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AddressEntity) {
        __bindAddressEntity(statement, entity)
        // Position 8 is the WHERE id, after the seven SET values bound above.
        statement.bindLong(8, entity.id)
      }
    }
  }

  public override suspend fun insert(entity: AddressEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAddressEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Ids come back in the order of entities, -1 for each ignored one.
   */
  public override suspend fun insertAll(entities: List<AddressEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAddressEntity.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun update(entity: AddressEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAddressEntity.handle(_connection, entity)
  }

  /**
   * Removes the address from every user that has it, not just one.
   */
  public override suspend fun deleteByAddress(address: String) {
    val _sql: String = "DELETE FROM address WHERE address = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, address)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both address and user_id must match, so the same address held by another user keeps its
   * visibility.
   */
  public override suspend fun updateVisibility(visibility: String, address: String, userId: String) {
    val _sql: String = "\n    UPDATE address\n    SET visibility = ?\n    WHERE address = ? AND user_id = ?\n  "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, visibility)
        _stmt.bindText(2, address)
        _stmt.bindText(3, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByUserId(userId: String) {
    val _sql: String = "DELETE FROM address WHERE user_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateLabel(label: String?, address: String, userId: String) {
    val _sql: String = "UPDATE address SET label = ? WHERE address = ? AND user_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A null label binds SQL NULL, clearing the stored label.
        if (label == null) _stmt.bindNull(1) else _stmt.bindText(1, label)
        _stmt.bindText(2, address)
        _stmt.bindText(3, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds positions 1 to 7 in the column order both queries list; the update relies on id sitting
   * at 1 as well.
   */
  private fun __bindAddressEntity(statement: SQLiteStatement, entity: AddressEntity) {
    statement.bindLong(1, entity.id)
    __bindNullableText(statement, 2, entity.address)
    __bindNullableText(statement, 3, entity.userId)
    __bindNullableText(statement, 4, entity.type)
    __bindNullableText(statement, 5, entity.label)
    __bindNullableText(statement, 6, entity.visibility)
    // The flag is stored as an integer: true as 1, false as 0.
    statement.bindLong(7, if (entity.isDirectorySynced) 1L else 0L)
  }

  private fun __bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }
}
