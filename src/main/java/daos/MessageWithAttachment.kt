package daos

import androidx.room.Embedded
import androidx.room.Relation
import app.model.message.AttachmentEntity
import app.model.message.MessageEntity
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus

/**
 * A message together with the attachment row its file id points at.
 */
data class MessageWithAttachment(
    @Embedded val message: MessageEntity,
    @Relation(parentColumn = "file_id", entityColumn = "file_id") val attachment: AttachmentEntity,
) {
    val uniqueId: String get() = message.uniqueId

    val chatId: String get() = message.chatId

    val priority: MessagePriority get() = message.priority

    /** The server id of the message this one replies to. */
    val repliedTo: Int? get() = message.repliedTo

    val status: MessageStatus get() = message.status
}
