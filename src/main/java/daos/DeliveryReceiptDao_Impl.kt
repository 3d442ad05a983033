/*
 * Writes receipts through two statement adapters that share one binder, and reads a message with
 * its receipts through a shared join helper. Inserts are ignored on a key conflict, and updates
 * find their row by message id and user id. Every write runs on a writable connection inside a
 * transaction. Deleting by message ids goes through the shared IN-list delete and returns how many
 * rows went.
 */
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.model.message.MessageEntity
import app.model.message.DeliveryReceiptEntity

/**
 * Room's implementation of [DeliveryReceiptDao] over the auth database's `message_delivery_receipt`
 * table. delivered_at is stored as UTC ISO date-time text.
 */
public class DeliveryReceiptDao_Impl(
  __db: RoomDatabase,
) : DeliveryReceiptDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDeliveryReceiptEntity: EntityInsertAdapter<DeliveryReceiptEntity>

  private val __updateAdapterOfDeliveryReceiptEntity: EntityDeleteOrUpdateAdapter<DeliveryReceiptEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDeliveryReceiptEntity = object : EntityInsertAdapter<DeliveryReceiptEntity>() {
      // OR IGNORE skips a conflicting receipt without an error, and insert then returns -1 instead
      // of a row id.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `message_delivery_receipt` (`message_id`,`user_id`,`delivered_at`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeliveryReceiptEntity) {
        __bindDeliveryReceiptEntity(statement, entity)
      }
    }
    this.__updateAdapterOfDeliveryReceiptEntity = object : EntityDeleteOrUpdateAdapter<DeliveryReceiptEntity>() {
      // The WHERE pair repeats values from the same entity. An update can therefore rewrite
      // delivered_at but never move a receipt to another message or user.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `message_delivery_receipt` SET `message_id` = ?,`user_id` = ?,`delivered_at` = ? WHERE `message_id` = ? AND `user_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DeliveryReceiptEntity) {
        __bindDeliveryReceiptEntity(statement, entity)
        // Parameters 4 and 5 follow the three SET values that the shared binder fills.
        statement.bindLong(4, entity.messageId.toLong())
        statement.bindText(5, entity.userId)
      }
    }
  }

  public override suspend fun insert(entity: DeliveryReceiptEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeliveryReceiptEntity.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<DeliveryReceiptEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeliveryReceiptEntity.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun update(entity: DeliveryReceiptEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDeliveryReceiptEntity.handle(_connection, entity)
  }

  /**
   * Passes this table, its time column and the row type's constructor to the shared receipt join.
   */
  public override suspend fun messageWithDeliveryReceipts(messageId: Int): Map<MessageEntity, List<DeliveryReceiptWithUser>> =
      messagesWithReceipts(__db, "message_delivery_receipt", "delivered_at", messageId, ::DeliveryReceiptWithUser)

  private fun __bindDeliveryReceiptEntity(statement: SQLiteStatement, entity: DeliveryReceiptEntity) {
    statement.bindLong(1, entity.messageId.toLong())
    statement.bindText(2, entity.userId)
    // The parameter order matches the insert column list: message_id, user_id, delivered_at.
    statement.bindText(3, ChatColumnConverters.toTimestamp(entity.deliveredAt))
  }

  public override suspend fun deleteByMessageIds(messageIds: List<Int>): Int =
      deleteWhereIn(__db, "message_delivery_receipt", "message_id", messageIds)
}
