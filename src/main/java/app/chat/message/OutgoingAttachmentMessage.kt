package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus

data class OutgoingAttachmentMessage(
    override val chatId: String,
    override val uniqueId: String,
    override val priority: MessagePriority,
    val url: String?,
    val contentType: String,
    val fileName: String,
    val fileId: Int?,
    val messageId: Int? = null,
    val repliedToMessageId: Int?,
    override val status: MessageStatus = MessageStatus.SENDING,
) : OutgoingMessage {

    /**
     * An attachment message as the repository builds it from stored rows: [attachmentId] is the
     * file id of its attachment.
     */
    constructor(
        uniqueId: String,
        chatId: String,
        priority: MessagePriority,
        url: String?,
        contentType: String,
        fileName: String,
        attachmentId: Int?,
        repliedToMessageId: Int?,
        status: MessageStatus = MessageStatus.SENDING,
    ) : this(
        chatId = chatId,
        uniqueId = uniqueId,
        priority = priority,
        url = url,
        contentType = contentType,
        fileName = fileName,
        fileId = attachmentId,
        repliedToMessageId = repliedToMessageId,
        status = status,
    )

    /** The file id of the attachment, under the name the repository uses. */
    val attachmentId: Int? get() = fileId

    /**
     * Identity is uniqueId alone, so copies with another status, messageId or url still compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OutgoingAttachmentMessage && other.uniqueId == uniqueId
    }

    /**
     * Hashes only uniqueId to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return uniqueId.hashCode()
    }
}
