/*
 * Records when a user read a message; keyed by message id and user id, so each user has one read
 * time per message.
 */
package app.model.message

import androidx.room.Entity
import androidx.room.Index
import java.time.LocalDateTime

@Entity(
    indices = [Index(value = ["messageId", "userId"], unique = true)],
    tableName = "message_read_receipt",
    primaryKeys = ["messageId", "userId"]
)
data class ReadReceiptEntity(
    val messageId: Int,
    val userId: String,
    val readAt: LocalDateTime
)
