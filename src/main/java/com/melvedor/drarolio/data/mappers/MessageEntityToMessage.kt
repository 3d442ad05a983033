/*
 * Turns a stored message row and its sender into a chat message model of the matching kind,
 * filling in the reply, read receipts and attachment data from the database. map is the entry
 * point: it resolves the replied-to message by calling itself, loads read receipts unless told not
 * to, and builds the sender as a user relative to the stored current user id. It then dispatches
 * on the message type to one builder per kind. The image and attachment builders fetch the
 * attachment row by file id, and the template builder hands the form to the template mapper. Any
 * failure other than cancellation is logged and yields null instead of a message.
 */
package com.melvedor.drarolio.data.mappers

import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import app.chat.member.UserProfile
import com.melvedor.drarolio.users.models.User
import daos.ReadReceiptDao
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
import app.chat.message.MessageTemplate
import app.chat.message.TextMessage
import app.users.mapping.toUser
import java.util.concurrent.CancellationException
import java.time.LocalDateTime
import app.data.model.UserIdentity

/**
 * Holds only read-only collaborators: the database, JSON parser, preference store, template mapper
 * and logger. No state is kept between calls to map.
 */
class MessageEntityToMessage(
    private val database: AuthDatabase,

    private val json: Json,
    private val dataStore: PreferenceStore,
    private val templateMessageMapper: MessageTemplateFormMapper,
    private val logger: Logger2,
) {

    /**
     * Text messages are the only kind whose readers are full user profiles. map builds that list
     * through readers, which drops any receipt whose user has no stored row.
     */
    private fun createTextMessage(
        message: MessageEntity,
        replyMessage: ChatMessage?,
        user: com.melvedor.drarolio.users.models.User,
        readBy: List<UserProfile>,
    ) = TextMessage(
        id = message.messageId,
        uniqueId = message.uniqueId,
        text = message.text,
        sender = user,
        priority = message.priority,
        createdAt = message.createdAt,
        status = message.status,
        replyMessage = replyMessage,
        readBy = readBy,
    )

    private suspend fun createAttachmentMessage(
        message: MessageEntity,
        replyMessage: ChatMessage?,
        user: com.melvedor.drarolio.users.models.User,
        readBy: List<MessageReadReceipt>,
    ): AttachmentMessage {
        // With no file id, or no stored row for it, the attachment is null. Its name and mime type
        // then fall back to "" while its url stays null.
        val attachment = message.attachmentFileId?.let {fileId ->
            database.attachmentDao().getByFileId(fileId)
        }
        return AttachmentMessage(
            id = message.messageId,
            uniqueId = message.uniqueId,
            text = message.text,
            sender = user,
            mimeType = attachment?.contentType ?: "",
            fileName = attachment?.fileName ?: "",
            url = attachment?.url,
            priority = message.priority,
            createdAt = message.createdAt,
            status = message.status,
            replyMessage = replyMessage,
            readBy = readBy,
        )
    }

    private suspend fun createImageMessage(
        message: MessageEntity,
        replyMessage: ChatMessage?,
        user: com.melvedor.drarolio.users.models.User,
        readBy: List<MessageReadReceipt>,
    ): ImageMessage {
        // A missing file id or attachment row leaves imageUrl null.
        val attachment = message.attachmentFileId?.let {
            database.attachmentDao().getByFileId(it)
        }
        return ImageMessage(
            id = message.messageId,
            uniqueId = message.uniqueId,
            text = message.text,
            sender = user,
            priority = message.priority,
            imageUrl = attachment?.url,
            createdAt = message.createdAt,
            status = message.status,
            replyMessage = replyMessage,
            readBy = readBy,
        )
    }

    /**
     * readBy collapses to user ids here, so the names and read times on the receipts are lost for
     * templates.
     */
    private suspend fun createMessageTemplate(
        message: MessageEntity,
        user: com.melvedor.drarolio.users.models.User,
        readBy: List<MessageReadReceipt>,
        replyMessage: ChatMessage?,
    ): ChatMessage = coroutineScope {
        // The form is read by the message's template id. A missing id or form throws into map's
        // catch, so the whole message maps to null.
        MessageTemplate(
            id = message.messageId,
            uniqueId = message.uniqueId,
            text = message.text,
            sender = user,
            priority = message.priority,
            form = templateMessageMapper.map(json, checkNotNull(message.templateId)),
            createdAt = message.createdAt,
            status = message.status,
            replyMessage = replyMessage,
            readBy = readBy.map { it.userId },
        )
    }

    /**
     * Receipts are gathered across every entry the dao returns for the message id. A receipt with
     * no user is dropped. One with no read time is kept with LocalDateTime.MIN as its time.
     */
    private suspend fun getReadReceipts(dao: ReadReceiptDao, withSender: MessageWithSender): List<MessageReadReceipt> =
        dao.messageWithReadReceipts(withSender.message.messageId).values.flatten()
            .mapNotNull {
                MessageReadReceipt(
                    userId = (it.user ?: return@mapNotNull null).id,
                    firstName = it.user.firstName,
                    lastName = it.user.lastName,
                    messageId = withSender.message.messageId,
                    dateTime = it.readAt ?: LocalDateTime.MIN,
                )
            }

    /**
     * excludeRepliedMessages skips loading the reply, and excludeReadReceipts leaves every readBy
     * list empty. Both flags pass unchanged into the recursive call for the reply, so each reply's
     * own reply is resolved too. This continues down the chain until a message has no replyId or
     * its row is missing. The result is null for a message with no sender, of unknown type, or
     * whose mapping throws.
     */
    suspend fun map(
        withSender: MessageWithSender,
        excludeRepliedMessages: Boolean,
        excludeReadReceipts: Boolean,
    ): ChatMessage? {
        return try {
            val dao = database.readReceiptDao()
            // replyDao is the database itself, so the reply lookup goes through the private
            // getMessageWithSender extension rather than a dao.
            val replyDao = database

            // When no user id is stored, an empty id is passed on to toUser and readers.
            val userId = dataStore.getUserId()

            var replyMessage: ChatMessage? = null

            if (!excludeRepliedMessages && withSender.message.replyId != null) {
                // If the lookup yields several rows, only the first in the map's iteration order
                // becomes the reply. An empty map leaves replyMessage null.
                val firstReplyMessage = replyDao.getMessageWithSender(withSender.message.replyId).entries.firstOrNull()
                if (firstReplyMessage != null && firstReplyMessage.key != null) {
                    // A reply that fails to map comes back as null here without failing the outer
                    // message, because the recursive call catches its own errors.
                    replyMessage = map(
                        MessageWithSender(firstReplyMessage.key!!, firstReplyMessage.value),
                        excludeRepliedMessages,
                        excludeReadReceipts,
                    )
                }
            }

            val readReceipts = if (excludeReadReceipts) emptyList() else getReadReceipts(dao, withSender)

            val message = withSender.message
            // This check runs after the reply and receipts are loaded, so a message without a
            // sender still makes those queries before mapping to null.
            val sender = withSender.sender ?: return null
            val userSender = sender.toUser(userId ?: "")


            // Each kind gets its readers in a different shape. TEXT gets user profiles, IMAGE and
            // ATTACHMENT get the receipts, and TEMPLATE and SYSTEM get only user ids. SYSTEM also
            // takes no reply or status.
            when (message.type) {
                MessageType.TEXT -> createTextMessage(message, replyMessage, userSender, readBy = readers(readReceipts, userId ?: ""))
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
                MessageType.SYSTEM -> SystemMessage(
                    id = message.messageId,
                    uniqueId = message.uniqueId,
                    text = message.text,
                    sender = userSender,
                    priority = message.priority,
                    createdAt = message.createdAt,
                    readBy = readReceipts.map { it.userId },
                )
                // An unknown type maps to null without anything being logged, unlike a thrown
                // error.
                MessageType.UNKNOWN_ -> null
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than being logged and
            // turned into a null message. On the JVM this is the same class coroutines use for
            // cancellation.
            throw error
        } catch (error: Throwable) {
            logger.logError(error)
            // Any other error, such as the checkNotNull on a template id, is logged and the
            // message becomes null. Callers must therefore handle a missing message.
            null
        }
    }

    /**
     * The readers of a text message as users; a receipt whose user has no stored row is left out.
     */
    private suspend fun readers(receipts: List<MessageReadReceipt>, currentUserId: String): List<UserProfile> =
        receipts.mapNotNull { database.userDao().userById(it.userId)?.toUser(currentUserId) }

    /**
     * The message with this server id and its sender, as the reply lookup reads it; empty when no
     * row has the id.
     */
    private suspend fun AuthDatabase.getMessageWithSender(messageId: Int?): Map<MessageEntity, UserIdentity?> =
        if (messageId == null) emptyMap()
        else readReceiptDao().messageWithReadReceipts(messageId).keys.associateWith { userDao().userById(it.sender) }
}

/** The server id of the message a message replies to. */
private val MessageEntity.replyId: Int? get() = repliedTo

/** The file id of the message's attachment row. */
private val MessageEntity.attachmentFileId: Int? get() = fileId
