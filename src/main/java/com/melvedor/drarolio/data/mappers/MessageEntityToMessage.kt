package com.melvedor.drarolio.data.mappers

import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.templatemessage.mappers.MTFieldTypeMapper
import com.melvedor.drarolio.users.models.User
import app.chat.dao.MessageDao
import app.model.message.MessageEntity
import app.model.message.MessageWithSender
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import logging.Logger as Logger2
import app.chat.message.AttachmentMessage
import app.chat.message.ChatMessage
import app.chat.message.ImageMessage
import app.chat.message.MessageReadReceipt
import app.chat.message.SystemMessage
import messages.TemplateMessage
import app.chat.message.TextMessage
import app.users.mapping.toUser
import java.util.concurrent.CancellationException

class MessageEntityToMessage(
    private val database: AuthDatabase,

    private val json: Json,
    private val dataStore: PreferenceStore,
    private val templateMessageMapper: MTFieldTypeMapper,
    private val logger: Logger2,
) {

    private fun createTextMessage(
        message: MessageEntity,
        replyMessage: ChatMessage?,
        user: com.melvedor.drarolio.users.models.User,
        readBy: List<MessageReadReceipt>,
    ) = TextMessage(
        id = message.id,
        tempId = message.uuid,
        text = message.text,
        sender = user,
        priority = message.priority,
        sentAt = message.sentAt,
        messageStatus = message.status,
        replyTo = replyMessage,
        readBy = readBy,
    )

    private suspend fun createAttachmentMessage(
        message: MessageEntity,
        replyMessage: ChatMessage?,
        user: com.melvedor.drarolio.users.models.User,
        readBy: List<MessageReadReceipt>,
    ): AttachmentMessage {
        // With no file id, or no stored row for it, the attachment is null. Its name then falls
        // back to "" while its id and url stay null.
        val attachment = message.attachmentFileId?.let {fileId ->
            database.attachmentDao().getByFileId(fileId)
        }
        return AttachmentMessage(
            id = message.id,
            tempId = message.uuid,
            text = message.text,
            sender = user,
            attachmentId = attachment?.attachmentId,
            attachmentName = attachment?.name ?: "",
            attachmentUrl = attachment?.url,
            priority = message.priority,
            sentAt = message.sentAt,
            messageStatus = message.status,
            replyTo = replyMessage,
            readBy = readBy,
        )
    }

    private suspend fun createImageMessage(
        message: MessageEntity,
        replyMessage: ChatMessage?,
        user: com.melvedor.drarolio.users.models.User,
        readBy: List<MessageReadReceipt>,
    ): ImageMessage {
        // A missing file id or attachment row leaves attachmentId null.
        val attachment = message.attachmentFileId?.let {
            database.attachmentDao().getByFileId(it)
        }
        return ImageMessage(
            id = message.id,
            tempId = message.uuid,
            text = message.text,
            sender = user,
            priority = message.priority,
            attachmentId = attachment?.attachmentId,
            sentAt = message.sentAt,
            messageStatus = message.status,
            replyTo = replyMessage,
            readBy = readBy,
        )
    }

    private suspend fun createMessageTemplate(
        message: MessageEntity,
        user: com.melvedor.drarolio.users.models.User,
        readBy: List<MessageReadReceipt>,
        replyMessage: ChatMessage?,
    ): ChatMessage = coroutineScope {
        // The template is parsed from the message text. A parse exception reaches map's catch, so
        // the whole message maps to null.
        TemplateMessage(
            id = message.id,
            tempId = message.uuid,
            text = message.text,
            sender = user,
            priority = message.priority,
            template = templateMessageMapper.map(json, message.text),
            sentAt = message.sentAt,
            messageStatus = message.status,
            replyTo = replyMessage,
            readBy = readBy,
        )
    }

    private suspend fun getReadReceipts(dao: MessageDao, withSender: MessageWithSender): List<MessageReadReceipt> =
        dao.getReadReceipts(withSender.message.id)
            .map {
                // messageId comes from the mapped message, not from the receipt row.
                MessageReadReceipt(
                    userId = it.id,
                    userName = it.name,
                    userDisplayName = it.displayName,
                    messageId = withSender.message.id,
                )
            }

    /**
     * Returns null instead of throwing for unmappable or failing rows.
     */
    suspend fun map(
        withSender: MessageWithSender,
        excludeRepliedMessages: Boolean,
        excludeReadReceipts: Boolean,
    ): ChatMessage? {
        return try {
            val dao = database.messageDao()
            val replyDao = database.messageWithSenderDao()

            val userId = dataStore.getUserId()

            var replyMessage: ChatMessage? = null

            if (!excludeRepliedMessages && withSender.message.replyId != null) {
                // Only the first entry is used. An empty result or a null key leaves replyMessage
                // null, and the message is still mapped.
                val firstReplyMessage = replyDao.getMessageWithSender(withSender.message.replyId).entries.firstOrNull()
                if (firstReplyMessage != null && firstReplyMessage.key != null) {
                    // The reply is mapped with the same flags, so its own reply is resolved too
                    // and the whole replyId chain ends up nested in replyTo.
                    replyMessage = map(
                        MessageWithSender(firstReplyMessage.key!!, firstReplyMessage.value),
                        excludeRepliedMessages,
                        excludeReadReceipts,
                    )
                }
            }

            val readReceipts = if (excludeReadReceipts) emptyList() else getReadReceipts(dao, withSender)

            val message = withSender.message
            // Without a sender, or when toUser yields null, the message is dropped. The reply and
            // receipt queries above have already run by then.
            val sender = withSender.sender ?: return null
            val userSender = toUser(sender, userId ?: "") ?: return null


            when (message.type) {
                MessageType.TEXT -> createTextMessage(message, replyMessage, userSender, readBy = readReceipts)
                MessageType.IMAGE -> createImageMessage(message, replyMessage, userSender, readBy = readReceipts)
                MessageType.ATTACHMENT -> createAttachmentMessage(
                    message,
                    replyMessage,
                    userSender,
                    readBy = readReceipts,
                )
                MessageType.TEMPLATE -> createMessageTemplate(
                    message, userSender, readReceipts, replyMessage
                )
                // System messages carry neither replyTo nor messageStatus, so the reply resolved
                // above is discarded here.
                MessageType.SYSTEM -> SystemMessage(
                    id = message.id,
                    tempId = message.uuid,
                    text = message.text,
                    sender = userSender,
                    priority = message.priority,
                    sentAt = message.sentAt,
                    readBy = readReceipts,
                )
                MessageType.UNKNOWN_ -> null
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            logger.logError(error)
            null
        }
    }
}
