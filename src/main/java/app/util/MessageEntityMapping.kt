package app.util

import app.model.message.MessageEntity
import com.melvedor.drarolio.chat.message.models.MessageDTO

/**
 * The message row of a message the server returned, stored under [chatId]; the same mapping as
 * CommonHelpers.toMessageEntity. A missing message text is stored as an empty string, and an
 * absent reply, attachment or template becomes a null id.
 */
fun toMessageEntity(chatId: String, dto: MessageDTO): MessageEntity = MessageEntity(
    uniqueId = dto.uniqueId,
    id = dto.id,
    chatId = chatId,
    text = dto.message ?: "",
    type = dto.typeEnum,
    priority = dto.priorityEnum,
    sender = dto.sender.id,
    repliedToId = dto.repliedTo?.id,
    fileId = dto.attachment?.id,
    formId = dto.template?.id,
    createdAt = dto.dateCreated,
)
