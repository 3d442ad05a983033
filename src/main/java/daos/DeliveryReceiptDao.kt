package daos

import androidx.room.Dao
import androidx.room.Query
import app.model.message.MessageEntity
import app.model.message.DeliveryReceiptEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * The delivery receipts of the signed-in user's messages, in the auth database's
 * `message_delivery_receipt` table; one row per message and recipient.
 */
@Dao
abstract class DeliveryReceiptDao : EntityDao<DeliveryReceiptEntity>() {

    /**
     * The message with this server id and its receipts, each with the user it names. A message
     * without receipts comes back with one entry whose user and time are null.
     */
    @Query("SELECT m.*, r.delivered_at AS r_time, u.user_id AS u_user_id, u.username AS u_username, u.first_name AS u_first_name, u.last_name AS u_last_name, u.avatar_url AS u_avatar_url FROM message m LEFT JOIN message_delivery_receipt r ON r.message_id = m.message_id LEFT JOIN user u ON u.user_id = r.user_id WHERE m.message_id = :messageId")
    abstract suspend fun messageWithDeliveryReceipts(messageId: Int): Map<MessageEntity, List<DeliveryReceiptWithUser>>

    /** Deletes the receipts of the messages with these server ids. */
    @Query("DELETE FROM message_delivery_receipt WHERE message_id IN (:messageIds)")
    abstract suspend fun deleteByMessageIds(messageIds: List<Int>): Int
}
