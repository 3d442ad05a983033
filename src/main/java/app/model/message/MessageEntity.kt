package app.model.message

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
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
    ]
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

    /**
     * A message row under the names the chat repository builds it with: [id] is the message's
     * server id (or a local one while unsent), [sender] the sender's user id and [formId] the
     * template form the message answers.
     */
    @Ignore
    constructor(
        uniqueId: String,
        id: Int,
        chatId: String,
        text: String = "",
        type: MessageType,
        priority: MessagePriority,
        sender: String,
        repliedToId: Int?,
        fileId: Int? = null,
        formId: String? = null,
        status: MessageStatus = MessageStatus.NONE__,
        createdAt: LocalDateTime = LocalDateTime.now()
    ) : this(
        uniqueId = uniqueId,
        messageId = id,
        chatId = chatId,
        text = text,
        type = type,
        priority = priority,
        senderId = sender,
        repliedTo = repliedToId,
        fileId = fileId,
        templateId = formId,
        status = status,
        createdAt = createdAt
    )

    /** The server id of the message this one replies to. */
    val repliedToId: Int? get() = repliedTo

    /** The user id of the sender. */
    val sender: String get() = senderId

    // Messages are identified by their uniqueId only
    override fun equals(other: Any?): Boolean =
        this === other || other is MessageEntity && other.uniqueId == uniqueId

    /**
     * Hash only uniqueId so hashing stays consistent with equals, e.g. in sets.
     */
    override fun hashCode(): Int = uniqueId.hashCode()
}
