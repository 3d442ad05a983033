/*
 * Records when a user received a message; keyed by message id and user id, so each user has one
 * delivery time per message.
 */
package app.model.message

import androidx.room.Entity
import androidx.room.Index
import java.time.LocalDateTime

@Entity(
    indices = [Index(value = ["messageId", "userId"], unique = true)],
    tableName = "message_delivery_receipt",
    primaryKeys = ["messageId", "userId"]
)
data class DeliveryReceiptEntity(
    val messageId: Int,
    val userId: String,
    val deliveredAt: LocalDateTime
)
