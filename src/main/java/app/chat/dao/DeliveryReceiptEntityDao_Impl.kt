package app.chat.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.model.message.DeliveryReceiptEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * The receipt DAO that ChatDao implements by hand, in Room 2.8's generated form over the
 * `message_delivery_receipt` table of AuthDatabase. A receipt is keyed by its message and user;
 * delivered_at holds the UTC time as ISO text.
 */
public class DeliveryReceiptEntityDao_Impl(
    __db: RoomDatabase,
) : EntityDao<DeliveryReceiptEntity>() {
    private val __db: RoomDatabase = __db

    private val __insertAdapterOfDeliveryReceiptEntity: EntityInsertAdapter<DeliveryReceiptEntity> =
        object : EntityInsertAdapter<DeliveryReceiptEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `message_delivery_receipt` (`message_id`,`user_id`,`delivered_at`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DeliveryReceiptEntity) {
                statement.bindLong(1, entity.messageId.toLong())
                statement.bindText(2, entity.userId)
                statement.bindText(3, MessageEntityDao_Impl.formatUtc(entity.deliveredAt))
            }
        }

    private val __updateAdapterOfDeliveryReceiptEntity: EntityDeleteOrUpdateAdapter<DeliveryReceiptEntity> =
        object : EntityDeleteOrUpdateAdapter<DeliveryReceiptEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `message_delivery_receipt` SET `message_id` = ?,`user_id` = ?,`delivered_at` = ? WHERE `message_id` = ? AND `user_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DeliveryReceiptEntity) {
                statement.bindLong(1, entity.messageId.toLong())
                statement.bindText(2, entity.userId)
                statement.bindText(3, MessageEntityDao_Impl.formatUtc(entity.deliveredAt))
                statement.bindLong(4, entity.messageId.toLong())
                statement.bindText(5, entity.userId)
            }
        }

    public override suspend fun insert(entity: DeliveryReceiptEntity): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDeliveryReceiptEntity.insertAndReturnId(_connection, entity)
        }

    public override suspend fun insertAll(entities: List<DeliveryReceiptEntity>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDeliveryReceiptEntity.insertAndReturnIdsList(_connection, entities)
        }

    public override suspend fun update(entity: DeliveryReceiptEntity) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfDeliveryReceiptEntity.handle(_connection, entity)
        }
    }

    public override suspend fun upsert(entity: DeliveryReceiptEntity): Unit =
        performInTransactionSuspending(__db) {
            super@DeliveryReceiptEntityDao_Impl.upsert(entity)
        }

    public override suspend fun upsertAll(entities: List<DeliveryReceiptEntity>): Unit =
        performInTransactionSuspending(__db) {
            super@DeliveryReceiptEntityDao_Impl.upsertAll(entities)
        }
}
