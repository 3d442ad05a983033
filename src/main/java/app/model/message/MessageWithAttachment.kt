/*
 * A query result that holds a message's id, chat, priority, reply target and status together with
 * its attachment row, whose columns are read without a prefix.
 */
package app.model.message

import androidx.room.Embedded
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus

data class MessageWithAttachment(
    val uniqueId: String,
    val chatId: String,
    val priority: MessagePriority,
    val repliedTo: Int?,
    val status: MessageStatus,
    @Embedded val attachment: AttachmentEntity
)
