package app.chat.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.model.message.MessageEntity
import com.melvedor.drarolio.common.EntityDao
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The message DAO in Room 2.8's generated form, over the `message` table of AuthDatabase. Enum
 * columns hold each enum's rawValue; message_createdAt holds the UTC time as ISO text.
 */
public class MessageEntityDao_Impl(
    __db: RoomDatabase,
) : EntityDao<MessageEntity>() {
    private val __db: RoomDatabase = __db

    private val __insertAdapterOfMessageEntity: EntityInsertAdapter<MessageEntity> =
        object : EntityInsertAdapter<MessageEntity>() {
            // An id of 0 becomes NULL, so SQLite assigns the next autoincrement id.
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `message` (`id`,`unique_id`,`message_id`,`fk_chat_id`,`text`,`message_type`,`priority`,`sender_id`,`replied_to_id`,`file_id`,`template_id`,`message_status`,`message_createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
                bindMessage(statement, entity)
            }
        }

    private val __updateAdapterOfMessageEntity: EntityDeleteOrUpdateAdapter<MessageEntity> =
        object : EntityDeleteOrUpdateAdapter<MessageEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `message` SET `id` = ?,`unique_id` = ?,`message_id` = ?,`fk_chat_id` = ?,`text` = ?,`message_type` = ?,`priority` = ?,`sender_id` = ?,`replied_to_id` = ?,`file_id` = ?,`template_id` = ?,`message_status` = ?,`message_createdAt` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: MessageEntity) {
                bindMessage(statement, entity)
                // The local id is the key, so the row keeps its id.
                statement.bindLong(14, entity.id.toLong())
            }
        }

    public override suspend fun insert(entity: MessageEntity): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMessageEntity.insertAndReturnId(_connection, entity)
        }

    public override suspend fun insertAll(entities: List<MessageEntity>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMessageEntity.insertAndReturnIdsList(_connection, entities)
        }

    public override suspend fun update(entity: MessageEntity) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfMessageEntity.handle(_connection, entity)
        }
    }

    public override suspend fun upsert(entity: MessageEntity): Unit =
        performInTransactionSuspending(__db) {
            super@MessageEntityDao_Impl.upsert(entity)
        }

    public override suspend fun upsertAll(entities: List<MessageEntity>): Unit =
        performInTransactionSuspending(__db) {
            super@MessageEntityDao_Impl.upsertAll(entities)
        }

    private fun bindMessage(statement: SQLiteStatement, entity: MessageEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.uniqueId)
        statement.bindLong(3, entity.messageId.toLong())
        statement.bindText(4, entity.chatId)
        statement.bindText(5, entity.text)
        statement.bindText(6, entity.type.rawValue)
        statement.bindText(7, entity.priority.rawValue)
        statement.bindText(8, entity.senderId)
        val repliedTo = entity.repliedTo
        if (repliedTo == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, repliedTo.toLong())
        }
        val fileId = entity.fileId
        if (fileId == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, fileId.toLong())
        }
        val templateId = entity.templateId
        if (templateId == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, templateId)
        }
        statement.bindText(12, entity.status.rawValue)
        statement.bindText(13, formatUtc(entity.createdAt))
    }

    public companion object {
        /**
         * The device-local time shifted to UTC, the form the message readers parse back.
         */
        @JvmStatic
        public fun formatUtc(dateTime: LocalDateTime): String =
            dateTime.atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC)
                .toLocalDateTime()
                .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }
}
