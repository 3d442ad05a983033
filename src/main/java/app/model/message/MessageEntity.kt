package app.model.message

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.chat.message.models.MessageType
import java.time.LocalDateTime

/**
 * Deleting an attachment deletes the message that references it. A null fileId skips the check,
 * and each attachment belongs to at most one message.
 */
@Entity(
    indices = [
        Index(value = ["uniqueId"], unique = true),
        Index(value = ["messageId"], unique = true),
        Index(value = ["fileId"], unique = true)
    ],
    tableName = "message",
    foreignKeys = [
        ForeignKey(
            entity = AttachmentEntity::class,
            parentColumns = ["fileId"],
            childColumns = ["fileId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    primaryKeys = ["uniqueId"]
)
data class MessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val uniqueId: String,
    val messageId: Int,
    val chatId: String,
    val text: String = "",
    val type: MessageType,
    val priority: MessagePriority,
    val senderId: String,
    val repliedTo: Int?,
    val fileId: Int? = null,
    val templateId: String? = null,
    val status: MessageStatus = MessageStatus.NONE__,
    val createdAt: LocalDateTime = LocalDateTime.now()
) {
    // Messages are identified by their uniqueId only
    override fun equals(other: Any?): Boolean =
        this === other || other is MessageEntity && other.uniqueId == uniqueId

    /**
     * Hash only uniqueId so hashing stays consistent with equals, e.g. in sets.
     */
    override fun hashCode(): Int = uniqueId.hashCode()
}
