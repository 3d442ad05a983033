package app.chat.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.model.message.ReadReceiptEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * The receipt DAO that MessageDao implements by hand, in Room 2.8's generated form over the
 * `message_read_receipt` table of AuthDatabase. A receipt is keyed by its message and user;
 * read_at holds the UTC time as ISO text.
 */
public class ReadReceiptEntityDao_Impl(
    __db: RoomDatabase,
) : EntityDao<ReadReceiptEntity>() {
    private val __db: RoomDatabase = __db

    private val __insertAdapterOfReadReceiptEntity: EntityInsertAdapter<ReadReceiptEntity> =
        object : EntityInsertAdapter<ReadReceiptEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `message_read_receipt` (`message_id`,`user_id`,`read_at`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ReadReceiptEntity) {
                statement.bindLong(1, entity.messageId.toLong())
                statement.bindText(2, entity.userId)
                statement.bindText(3, MessageEntityDao_Impl.formatUtc(entity.readAt))
            }
        }

    private val __updateAdapterOfReadReceiptEntity: EntityDeleteOrUpdateAdapter<ReadReceiptEntity> =
        object : EntityDeleteOrUpdateAdapter<ReadReceiptEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `message_read_receipt` SET `message_id` = ?,`user_id` = ?,`read_at` = ? WHERE `message_id` = ? AND `user_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ReadReceiptEntity) {
                statement.bindLong(1, entity.messageId.toLong())
                statement.bindText(2, entity.userId)
                statement.bindText(3, MessageEntityDao_Impl.formatUtc(entity.readAt))
                statement.bindLong(4, entity.messageId.toLong())
                statement.bindText(5, entity.userId)
            }
        }

    public override suspend fun insert(entity: ReadReceiptEntity): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfReadReceiptEntity.insertAndReturnId(_connection, entity)
        }

    public override suspend fun insertAll(entities: List<ReadReceiptEntity>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfReadReceiptEntity.insertAndReturnIdsList(_connection, entities)
        }

    public override suspend fun update(entity: ReadReceiptEntity) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfReadReceiptEntity.handle(_connection, entity)
        }
    }

    public override suspend fun upsert(entity: ReadReceiptEntity): Unit =
        performInTransactionSuspending(__db) {
            super@ReadReceiptEntityDao_Impl.upsert(entity)
        }

    public override suspend fun upsertAll(entities: List<ReadReceiptEntity>): Unit =
        performInTransactionSuspending(__db) {
            super@ReadReceiptEntityDao_Impl.upsertAll(entities)
        }
}
