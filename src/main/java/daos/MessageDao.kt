package daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import app.model.message.MessageEntity
import app.model.message.MessageWithSender
import com.melvedor.drarolio.common.EntityDao

/**
 * The messages of the signed-in user's chats, in the auth database's `message` table. A message
 * is found by its unique_id, which the app gives it before the server assigns a message_id.
 */
@Dao
abstract class MessageDao : EntityDao<MessageEntity>() {

    /**
     * Sets the server's message id and the status of the message with this unique id.
     */
    @Query("\n    UPDATE message\n    SET message_id = :id,\n        message_status = :status\n    WHERE unique_id = :uniqueId\n  ")
    abstract suspend fun updateStatus(id: Int, status: String, uniqueId: String)

    @Query("UPDATE message SET message_status = :status WHERE unique_id = :uniqueId")
    abstract suspend fun updateStatusByUniqueId(status: String, uniqueId: String)

    /**
     * Points the message with this unique id at its message template form.
     */
    @Query("\n    UPDATE message\n    SET template_id = :formId\n    WHERE unique_id = :uniqueId\n  ")
    abstract suspend fun updateFormId(formId: String, uniqueId: String)

    /**
     * The number of rows deleted: 0 or 1, as unique_id is unique.
     */
    @Query("DELETE FROM message WHERE unique_id = :uniqueId")
    abstract suspend fun deleteByUniqueId(uniqueId: String): Int

    @Query("SELECT COUNT(*) FROM message WHERE unique_id = :uniqueId")
    abstract suspend fun countByUniqueId(uniqueId: String): Int

    /**
     * Throws when no message has this unique id.
     */
    @Query("SELECT * FROM message WHERE unique_id = :uniqueId")
    abstract suspend fun messageByUniqueId(uniqueId: String): MessageEntity

    /**
     * The messages in this status that carry an attachment, each with its attachment row.
     */
    @Query("SELECT m.*, a.id AS a_id, a.file_id AS a_file_id, a.url AS a_url, a.content_type AS a_content_type, a.file_name AS a_file_name FROM message m INNER JOIN attachment a ON a.file_id = m.file_id WHERE m.message_status = :status")
    abstract suspend fun attachmentMessagesWithStatus(status: String): List<MessageWithAttachment>

    /** Deletes every cached message of the chat; returns the number of rows deleted. */
    @Query("DELETE FROM message WHERE fk_chat_id = :chatId")
    abstract suspend fun deleteByChatId(chatId: String): Int

    /**
     * The stored messages of the chat, newest first, each with its sender; a message whose sender
     * has no user row is left out (inner join).
     */
    abstract fun messagesPagingSource(chatId: String): PagingSource<Int, MessageWithSender>
}
