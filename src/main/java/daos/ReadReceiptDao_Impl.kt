/*
 * Writes go through two statement adapters built once in the constructor, and both fill their
 * first three placeholders from one bind helper. Each write runs in its own write transaction
 * through performSuspending, and reads run read-only. The receipt lookup and the bulk delete are
 * passed to shared helpers along with this table's name, so their SQL lives in one place.
 */
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.model.message.MessageEntity
import app.model.message.ReadReceiptEntity

/**
 * Room's implementation of [ReadReceiptDao] over the auth database's `message_read_receipt`
 * table. read_at is stored as UTC ISO date-time text.
 */
public class ReadReceiptDao_Impl(
  __db: RoomDatabase,
) : ReadReceiptDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfReadReceiptEntity: EntityInsertAdapter<ReadReceiptEntity>

  private val __updateAdapterOfReadReceiptEntity: EntityDeleteOrUpdateAdapter<ReadReceiptEntity>
  init {
    this.__db = __db
    // With OR IGNORE, a row that conflicts with an existing key or constraint is skipped instead
    // of raising an error.
    this.__insertAdapterOfReadReceiptEntity = object : EntityInsertAdapter<ReadReceiptEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `message_read_receipt` (`message_id`,`user_id`,`read_at`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ReadReceiptEntity) {
        __bindReadReceiptEntity(statement, entity)
      }
    }
    this.__updateAdapterOfReadReceiptEntity = object : EntityDeleteOrUpdateAdapter<ReadReceiptEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `message_read_receipt` SET `message_id` = ?,`user_id` = ?,`read_at` = ? WHERE `message_id` = ? AND `user_id` = ?"

      // Placeholders 4 and 5 pick the row by the entity's own message and user ids, so the SET
      // writes the same key back; if no row matches, nothing changes.
      protected override fun bind(statement: SQLiteStatement, entity: ReadReceiptEntity) {
        __bindReadReceiptEntity(statement, entity)
        statement.bindLong(4, entity.messageId.toLong())
        statement.bindText(5, entity.userId)
      }
    }
  }

  public override suspend fun insert(entity: ReadReceiptEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReadReceiptEntity.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<ReadReceiptEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReadReceiptEntity.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun update(entity: ReadReceiptEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfReadReceiptEntity.handle(_connection, entity)
  }

  /**
   * Two receipts for the message give one map entry with two items. A receipt whose user row is
   * gone keeps its time and has a null user.
   */
  public override suspend fun messageWithReadReceipts(messageId: Int): Map<MessageEntity, List<ReadReceiptWithUser>> =
      messagesWithReceipts(__db, "message_read_receipt", "read_at", messageId, ::ReadReceiptWithUser)

  /**
   * Placeholders 1 to 3 follow the column list of both the INSERT and the UPDATE's SET.
   */
  private fun __bindReadReceiptEntity(statement: SQLiteStatement, entity: ReadReceiptEntity) {
    statement.bindLong(1, entity.messageId.toLong())
    statement.bindText(2, entity.userId)
    statement.bindText(3, ChatColumnConverters.toTimestamp(entity.readAt))
  }

  public override suspend fun deleteByMessageIds(messageIds: List<Int>): Int =
      deleteWhereIn(__db, "message_read_receipt", "message_id", messageIds)
}
