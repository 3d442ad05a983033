/*
 * Keeps a local chat database and the chat server in step for the signed-in user's chats, members,
 * messages, drafts and receipts. Outgoing messages are first stored as SENDING rows.
 * syncOutgoingMessage then sends them through the remote data source and marks each row SENT or
 * FAILED, logging an analytics event either way. Archive and unarchive change the local row before
 * the server call and undo it on failure. Mute, leave, admin, member, title and avatar changes
 * write locally only after the server succeeds. Receipt flows fetch from the server, hand the
 * result to collectors, and read the stored rows back through messageWithReadReceiptForId and
 * messageWithDeliveryReceiptsForId.
 */
package com.melvedor.drarolio.chat.data

import app.analytics.events.AnalyticsEventLogger
import app.api.model.ApiError
import arrow.core.Either
import arrow.core.flatten
import arrow.core.merge
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import mapping.toChatModel as combine
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.common.models.AttachmentDTO
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.data.mappers.ChatDtoToChatMapper
import com.melvedor.drarolio.data.mappers.MessageEntityToMessage
import com.melvedor.drarolio.data.mappers.UserDtoToUserMapper
import com.melvedor.drarolio.session.IncomingMessageDTO
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.utils.network.HCIOException
import contracts.ChatRepository as ChatRepositoryContract
import daos.DeliveryReceiptDao
import daos.ReadReceiptDao
import app.model.message.AttachmentEntity
import app.model.message.ChatMemberEntity
import app.model.message.MessageEntity
import app.model.message.MessageWithSender
import app.model.message.ReadReceiptEntity
import errormapping.mapToUserFriendlyError
import X2.a_2 as AddressVisitor
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger as Logger2
import app.chat.member.UserProfile
import messages.Message
import app.chat.message.MessageDraft
import app.chat.dao.MessageDraftEntity
import app.chat.message.OutgoingAttachmentMessage
import app.chat.message.OutgoingMessage
import app.chat.message.OutgoingMessageTemplate
import app.chat.message.OutgoingTextMessage
import app.support3.isImageMimeType
import storage.DatabaseHolder as MultiDispatcher
import app.model.ErrorResult
import app.model.SuccessResult
import templatebundles.MessageTemplateBundle
import app.bridge.DelegatingHandler as MessageTemplateRepository
import app.auth.query.UserDao
import app.chat.db.DeliveryReceiptCollector
import app.chat.db.ReadReceiptCollector
import app.users.mapping.toUser
import app.mapping.toUserEntity

/**
 * Each call looks up its DAO through databaseHolder.database instead of holding one. Writes that
 * touch more than one table go through databaseHolder.transactionRunner so they land together.
 */
class ChatRepository(
    private val remoteDataSource: ChatRemoteDataSource,
    private val chatDtoToChatMapper: ChatDtoToChatMapper,
    userDtoToUserMapper: UserDtoToUserMapper,
    private val messageMapper: MessageEntityToMessage,

    private val databaseHolder: MultiDispatcher,
    private val dataStore: PreferenceStore,
    private val templateRepository: MessageTemplateRepository,
    private val mediaCache: AddressVisitor,
    private val analytics: AnalyticsEventLogger,
    private val logger: Logger2
) : ChatRepositoryContract {

    /** The database the chat rows live in, for the session's handlers that change them directly. */
    val databaseProvider: MultiDispatcher get() = databaseHolder

    // Fallback ids, counting down, for messages and attachments that have no server id yet.
    private val localMessageIds = AtomicInteger(Int.MAX_VALUE)
    /**
     * Kept apart from localMessageIds, so an attachment and its message can get the same fallback
     * number. decrementAndGet returns the lowered value, so the first id handed out is
     * Int.MAX_VALUE - 1. Both counters restart with each new repository instance.
     */
    private val localAttachmentIds = AtomicInteger(Int.MAX_VALUE)

    /**
     * The chat is archived locally before the server call, so the list updates at once. It is
     * unarchived again when the server fails with anything other than an HCIOException with
     * DUPLICATE_ENTRY; that error is then rethrown.
     */
    suspend fun archiveChat(chatId: ChatId) {

        val db = databaseHolder.database.chatDao()
        db.archive(chatId)
        // The remote call reports failure as an ErrorResult carrying a cause rather than throwing,
        // so the rollback below can run before the cause is rethrown.
        val response = remoteDataSource.archiveChat(chatId)
        when (response) {
            is SuccessResult -> Unit
            is ErrorResult -> {
                val exception = response.cause
                // An ErrorResult whose cause is not an HCIOException also unarchives the chat
                // locally and rethrows the cause.
                if (exception is HCIOException) {
                    // The server's raw error code is turned into a ServerErrorCode so it can be
                    // compared with DUPLICATE_ENTRY.
                    val serverCode = ServerErrorCode.fromServerValue(exception.code)
                    // A duplicate entry keeps the local archive flag.
                    if (serverCode == ServerErrorCode.DUPLICATE_ENTRY) {
                        return
                    } else {
                        db.unarchive(chatId)
                        throw response.cause
                    }
                } else {
                    db.unarchive(chatId)
                    throw response.cause
                }
            }
        }
    }

    /**
     * Rebuilds an OutgoingAttachmentMessage for each stored attachment message whose status is
     * still SENDING. A null url or file name becomes an empty string. The stored message id is not
     * passed on, only the unique id and the attachment id.
     */
    suspend fun attachmentMessagesWithSendingStatus(): List<OutgoingAttachmentMessage> {
        val db = databaseHolder.database.messageWithSenderDao()
        return db.attachmentMessagesWithStatus(status = MessageStatus.SENDING.rawValue)
            .map { messageWithAttachment ->
                OutgoingAttachmentMessage(
                    uniqueId = messageWithAttachment.uniqueId,
                    chatId = messageWithAttachment.chatId,
                    priority = messageWithAttachment.priority,
                    url = messageWithAttachment.attachment.url.orEmpty(),
                    contentType = messageWithAttachment.attachment.contentType,
                    fileName = messageWithAttachment.attachment.fileName.orEmpty(),
                    attachmentId = messageWithAttachment.attachment.id,
                    repliedToMessageId = messageWithAttachment.repliedTo,
                    status = messageWithAttachment.status
                )
            }
    }

    /**
     * Stores a TEMPLATE row whose formId comes from requestFormId, then sends it. If the send
     * fails, syncOutgoingMessage marks the row FAILED and rethrows, so the row stays in the
     * database.
     */
    suspend fun sendMessageTemplate(template: OutgoingMessageTemplate) {
        // The stored user id may be null. The row's sender then becomes an empty string through
        // orEmpty.
        val userId = dataStore.getUserId()
        val messageDao = databaseHolder.database.messageWithSenderDao()
        // A server id already known to the template is kept. Otherwise the next fallback id is
        // taken from the shared countdown.
        val messageId = template.messageId ?: localMessageIds.decrementAndGet()
        val messageEntity = MessageEntity(
                uniqueId = template.uniqueId,
                id = messageId,
                chatId = template.chatId,
                type = MessageType.TEMPLATE,
                priority = template.priority,
                sender = userId.orEmpty(),
                repliedToId = template.repliedToMessageId,
                formId = template.requestFormId.rawValue,
                status = MessageStatus.SENDING
        )
        messageDao.insert(messageEntity)
        syncOutgoingMessage(template)
    }

    suspend fun messageWithUniqueIdExist(uniqueId: String): Boolean {
        val db = databaseHolder.database.messageWithSenderDao()
        // True when one or more rows carry the unique id, so a stored duplicate still counts as
        // existing.
        return db.countByUniqueId(uniqueId) > 0
    }

    suspend fun removeMessageWithUniqueId(uniqueId: String): Boolean {
        val db = databaseHolder.database.messageWithSenderDao()
        // Only a DAO result of -1 gives false, so a delete that matched no row still returns true.
        return db.deleteByUniqueId(uniqueId) != -1
    }

    suspend fun sendAttachmentMessage(attachment: OutgoingAttachmentMessage) {


        // Throws IllegalArgumentException before any write when the id is null, so nothing is
        // stored or sent for such a message.
        val attachmentId = requireNotNull(attachment.attachmentId) { "attachmentId is required but was missing" }
        val attachmentDao = databaseHolder.database.attachmentDao()
        // Writes the attachment id and url against the message's unique id before sending, so the
        // stored row carries the uploaded file when the status changes.
        attachmentDao.insert(attachmentId, attachment.url, attachment.uniqueId)
        syncOutgoingMessage(attachment)
    }

    suspend fun startChatWith(mainUserId: String?, userIds: List<String>) =
        Either.catch {
            remoteDataSource.startChatWith(mainUserId, userIds)
                .mapLeft { it.mapToUserFriendlyError() }
                .onRight { addNewConversation(it) }
                .map { chatDtoToChatMapper.map(it) }
        }
            .mapLeft { error ->
                logger.error(error)
                ApiError()
            }
            .flatten()

    suspend fun retryMessageWithUniqueId(uniqueId: String) {
        val messageDao = databaseHolder.database.messageWithSenderDao()
        // Reads the stored row by unique id. Only TEXT rows can be retried here; every other type
        // throws IllegalStateException through error().
        val message = messageDao.messageByUniqueId(uniqueId)
        when (message.type) {
            MessageType.TEXT -> {
                val outMsg = OutgoingTextMessage(
                        chatId = message.chatId,
                        uniqueId = message.uniqueId,
                        priority = message.priority,
                        repliedToMessageId = message.repliedToId,
                        text = message.text,
                )
                // The row goes back to SENDING before the send. A new failure sets it to FAILED
                // again inside syncOutgoingMessage and rethrows.
                updateMessageStatus(status = MessageStatus.SENDING, uniqueId = uniqueId)
                syncOutgoingMessage(outMsg)
            }

            MessageType.TEMPLATE -> error("Cannot retry message template")
            MessageType.ATTACHMENT,
            MessageType.IMAGE -> error("Use retryAttachmentMessage to retry attachment messages")

            MessageType.SYSTEM -> error("Cannot retry system message type")
            MessageType.UNKNOWN_ -> error("Unknown message type")
        }
    }

    suspend fun sendTextMessage(message: OutgoingTextMessage) {
        val userId = dataStore.getUserId()
        val messageDao = databaseHolder.database.messageWithSenderDao()
        // As with templates, a known server id wins over a fallback id from the countdown.
        val messageId = message.messageId ?: localMessageIds.decrementAndGet()

        val messageEntity = MessageEntity(
                uniqueId = message.uniqueId,
                id = messageId,
                chatId = message.chatId,
                text = message.text,
                type = MessageType.TEXT,
                priority = message.priority,
                sender = userId.orEmpty(),
                repliedToId = message.repliedToMessageId,
                status = MessageStatus.SENDING
        )

        // Logs the identifying fields of the outgoing message without its text.
        logger.log(
            message = "Adding outgoing text message to cache",
            attributes = mapOf(
                "unique_id" to message.uniqueId,
                "chat_id" to message.chatId,
                "type" to MessageType.TEXT.rawValue,
                "priority" to message.priority.rawValue,
                "replied_to" to message.repliedToMessageId,

            )
        )
        // The row is inserted before the network call, so the message is stored right away and
        // survives a failed send as FAILED.
        messageDao.insert(messageEntity)
        syncOutgoingMessage(message)

    }

    /**
     * Only stores the messages as SENDING rows with their attachments; nothing is sent here.
     * attachmentMessagesWithSendingStatus reads these rows back later.
     */
    suspend fun addAttachmentMessages(attachments: ArrayList<OutgoingAttachmentMessage>) {
        val messages: ArrayList<MessageEntity> = ArrayList()
        val savedAttachments: ArrayList<AttachmentEntity> = ArrayList()
        val userId = dataStore.getUserId()
        for (attachment in attachments) {
            // Missing ids are drawn from the two countdowns. A batch of two new attachments gets
            // attachment ids Int.MAX_VALUE - 1 and Int.MAX_VALUE - 2 if no earlier fallback was
            // taken.
            val attachmentId = attachment.attachmentId ?: localAttachmentIds.decrementAndGet()
            val messageId = attachment.messageId ?: localMessageIds.decrementAndGet()
            // A MIME type that isImageMimeType accepts makes the row IMAGE; any other content type
            // makes it ATTACHMENT.
            val type = if (isImageMimeType(attachment.contentType)) MessageType.IMAGE else MessageType.ATTACHMENT
            val message = MessageEntity(
                    uniqueId = attachment.uniqueId,
                    id = messageId,
                    chatId = attachment.chatId,
                    type = type,
                    priority = attachment.priority,
                    sender = userId.orEmpty(),
                    repliedToId = attachment.repliedToMessageId,
                    fileId = attachmentId,
                    status = MessageStatus.SENDING
            )

            messages.add(message)

            // fileId was just set from the non-null attachmentId, so the check only narrows the
            // nullable field for the attachment row.
            val fileId = checkNotNull(message.fileId)
            val attachmentEntity =
                    AttachmentEntity(
                            id = fileId,
                            url = attachment.url,
                            contentType = attachment.contentType,
                            fileName = attachment.fileName,
                    )
            savedAttachments.add(attachmentEntity)
        }

        // Messages and attachments are written in one transaction, messages first. An empty list
        // runs the transaction with empty inserts.
        databaseHolder.transactionRunner.runInTransaction {
            val messageDao = databaseHolder.database.messageWithSenderDao()
            val attachmentDao = databaseHolder.database.attachmentDao()
            messageDao.insertAll(messages)
            attachmentDao.insertAll(savedAttachments)
        }
    }

    suspend fun addIncomingMessage(chatId: String, messageDTO: IncomingMessageDTO) {

        // An unknown chat is fetched and stored first. A failed fetch is dropped inside
        // addNewConversation, so the message is still inserted below.
        val chat = chatWithIdExist(chatId = chatId)
        if (!chat) {
            addNewConversation(chatId)
        }

        val messageID = messageDTO.uniqueId
        val exist = messageWithUniqueIdExist(uniqueId = messageID)
        // A message already stored under the same unique id is ignored, so delivering the same
        // message twice adds only one row.
        if (exist) {
            return
        }
        // No status is passed, so the row takes whatever status MessageEntity gives by default.
        // The file and form ids point at the attachment and template the message carries, if any.
        val messageEntity = MessageEntity(
                uniqueId = messageDTO.uniqueId,
                id = messageDTO.id,
                chatId = chatId,
                text = messageDTO.message,
                type = messageDTO.typeEnum,
                priority = messageDTO.priorityEnum,
                sender = messageDTO.sender.id,
                repliedToId = messageDTO.repliedToId,
                fileId = messageDTO.attachment?.id,
                formId = messageDTO.template?.id,
                createdAt = messageDTO.createdAt
        )

        val attachmentDTO: AttachmentDTO? = messageDTO.attachment
        val attachmentEntity: AttachmentEntity? = attachmentDTO?.let {
            AttachmentEntity(
                it.id,
                attachmentDTO.url,
                attachmentDTO.mimeType,
                attachmentDTO.fileName
        )
        }
        // The message and its optional attachment are written together, so a message never points
        // at an attachment row that failed to save.
        databaseHolder.transactionRunner.runInTransaction {
            val dao = databaseHolder.database.messageWithSenderDao()
            dao.insert(messageEntity)
            attachmentEntity?.let { databaseHolder.database.attachmentDao().insert(it) }
        }
    }

    suspend fun chatWithIdExist(chatId: String): Boolean =
        Either.catch {
            val db = databaseHolder.database.chatDao()
            db.countById(chatId) > 0
        }
            .onLeft { logger.error(it) }
            .mapLeft { false }
            .merge()

    /**
     * The flow emits one snapshot when collected: the server's read receipts of the message, stored
     * in Room, then the message with all its stored receipts (or the failure of the fetch).
     */
    fun getReadReceiptsForMessage(
        messageId: Int,
        chatId: String
    ): Flow<Result2<Throwable, Map<Message, List<Pair<User, LocalDateTime>>>>> = flow {
        // The fetch runs inside the flow builder, so it starts anew each time the flow is
        // collected and not when the flow is created.
        ReadReceiptCollector(
            this,
            databaseHolder.database.readReceiptDao(),
            this@ChatRepository,
            databaseHolder.database.userDao(),
            messageId
        ).emit(remoteDataSource.fetchReadReceiptsForMessage(chatId, messageId))
    }

    /**
     * The flow emits one snapshot when collected: the server's delivery receipts of the message,
     * stored in Room, then the message with all its stored receipts (or the failure of the fetch).
     */
    fun getDeliveryReceiptForMessage(
        messageId: Int,
        chatId: String
    ): Flow<Result2<Throwable, Map<Message, List<Pair<User, LocalDateTime>>>>> = flow {
        DeliveryReceiptCollector(
            this,
            databaseHolder.database.deliveryReceiptDao(),
            this@ChatRepository,
            databaseHolder.database.userDao(),
            messageId
        ).emit(remoteDataSource.fetchDeliveryReceiptsForMessage(chatId, messageId))
    }

    suspend fun sendReadReceipts(chatId: String, userIds: List<String>) {
        // A server failure is thrown before any local change, so the unread flags stay set when
        // the receipts were not accepted.
        when (val response = remoteDataSource.sendReadReceipts(chatId, userIds)) {
            is SuccessResult -> Unit
            is ErrorResult -> throw response.cause
        }
        databaseHolder.database.chatDao().apply {

            // Each of the three unread flags is cleared on its own, and only when it is set.
            val chat = chatById(chatId = chatId)
            if (chat.hasUnReadMessages) {
                markRead(chatId)
            }

            if (chat.hasUnReadStatMessages) {
                markStatRead(chatId)
            }

            if (chat.hasUnReadUrgentMessages) {
                markUrgentRead(chatId)
            }
        }
    }

    
    /**
     * On success, user rows are written for every member in the returned chat. Member rows are
     * written only for the ids just added, all as REGULAR. The Right value is then reduced to
     * Unit.
     */
    suspend fun addMembersToChat(chatId: ChatId, userIds: List<String>) =
        remoteDataSource.addMembers(chatId, userIds)
            .mapLeft { it.mapToUserFriendlyError() }
            .onRight { chat: ChatDTO ->
                val users = chat.members.map { it.toUserEntity() }
                val chatMembers = userIds.map { id ->
                    ChatMemberEntity(
                        chatId = chatId,
                        userId = id,
                        privilege = ChatMemberPrivilege.REGULAR
                    )
                }
                databaseHolder.transactionRunner.runInTransaction {
                    databaseHolder.database.chatMemberDao().insertAll(users, chatMembers)
                }
            }
            .map { }

    
    suspend fun addNewConversation(chatId: String) {
        // A Left from the fetch is dropped without logging, and the caller gets no sign that
        // nothing was stored.
        remoteDataSource.fetchChatById(chatId)
            .onRight { chat ->
                addNewConversation(chat)
            }
    }

    suspend fun addNewConversation(chat: ChatDTO) {

        val userId = dataStore.getUserId()
        // Builds the chat row with toChatModel (imported as combine), passing a lambda that
        // supplies the stored user id.
        val conversation = chat.combine { userId }
        val chatMembers = chat.members.map { member ->
            ChatMemberEntity(
                    chatId = ChatId(chat.id),
                    userId = member.id,
                    privilege = ChatMemberPrivilege.fromString(member.privilege.orEmpty())
            )
        }
        val users = chat.members.map { it.toUserEntity() }

        // The chat row and its members are written in one transaction, so a chat is not stored
        // without its member list.
        databaseHolder.transactionRunner.runInTransaction {
            databaseHolder.database.chatDao().insert(conversation)
            databaseHolder.database.chatMemberDao().insertAll(users, chatMembers)
        }
    }

    
    suspend fun sendReadReceiptsV2(chatId: String, userIds: List<String>) =
        remoteDataSource.sendReadReceiptsV2(userIds)
            .onRight {
                databaseHolder.database.chatDao().run {
                    val chat = chatByIdOrNull(chatId) ?: return@run
                    if (chat.hasUnReadMessages) {
                        markRead(chatId)
                    }

                    if (chat.hasUnReadStatMessages) {
                        markStatRead(chatId)
                    }

                    if (chat.hasUnReadUrgentMessages) {
                        markUrgentRead(chatId)
                    }
                }
            }
            .map { }

    
    suspend fun sendDeliveryReceipts(
        chatId: String,
        userIds: List<String>,
        messageId: String
    ) = remoteDataSource.sendDeliveryReceipts(chatId, userIds, messageId).map { }

    
    /**
     * Delivery receipts for messages of any of the user's chats, named by their ids alone (the
     * receipt call that takes no chat). Left holds what went wrong.
     */
    suspend fun sendDeliveryReceipts(messageIds: List<Int>) =
        remoteDataSource.sendDeliveryReceipts(null, messageIds.map { it.toString() }).map { }

    suspend fun sendDeliveryReceipts(chatId: ChatId, userIds: List<String>) =
        remoteDataSource
            .sendDeliveryReceipts(chatId, userIds)
            .map {}

    suspend fun updateMessageStatus(status: MessageStatus, uniqueId: String) {
        val db = databaseHolder.database.messageWithSenderDao()
        // Matches the row by unique id, so it works for rows that still carry a fallback id.
        db.updateStatusByUniqueId(status = status.rawValue, uniqueId = uniqueId)

    }

    
    suspend fun addReadReceiptForMessage(messageId: Int, userId: String): Boolean {

        val readReceiptDao = databaseHolder.database.readReceiptDao()
        // Waits half a second before writing. readAt is the local clock time when the row is
        // built, after that wait.
        delay(500L)
        val readReceipt = ReadReceiptEntity(
                messageId = messageId,
                userId = userId,
                readAt = LocalDateTime.now()
        )
        val result = readReceiptDao.insert(readReceipt)
        // A non-negative insert result counts as stored; a negative one gives false.
        return result >= 0
    }

    suspend fun syncOutgoingMessage(message: OutgoingMessage) {
        // The server's reply supplies the id and unique id used to find and update the row. On
        // success each branch marks the row SENT and logs the sent event under its own message
        // type.
        when (val response = remoteDataSource.sendMessage(message)) {
            is SuccessResult -> {
                val messageResponse = response.value
                val dao = databaseHolder.database.messageWithSenderDao()
                when (val msg = message) {
                    is OutgoingAttachmentMessage -> {
                        dao.updateStatus(
                                id = messageResponse.id,
                                status = MessageStatus.SENT.rawValue,
                                uniqueId = messageResponse.uniqueId
                        )
                        // Attachment messages are logged as ATTACHMENT even when the stored row is
                        // IMAGE.
                        analytics.logMessageSent(ChatId(msg.chatId), MessageType.ATTACHMENT, msg.priority)
                    }

                    is OutgoingMessageTemplate -> {
                        // When the server returns the filled template, its entities are saved and
                        // the row's formId is pointed at it before the status changes to SENT.
                        if (messageResponse.template != null) {
                            val template = messageResponse.template
                            saveMessageTemplate(templateRepository.mapToEntities(template, false))
                            dao.updateFormId(formId = template.id, uniqueId = messageResponse.uniqueId)
                        }
                        dao.updateStatus(
                                id = messageResponse.id,
                                status = MessageStatus.SENT.rawValue,
                                uniqueId = messageResponse.uniqueId
                        )
                        analytics.logMessageSent(ChatId(msg.chatId), MessageType.TEMPLATE, msg.priority)
                    }

                    is OutgoingTextMessage -> {
                        dao.updateStatus(
                                id = messageResponse.id,
                                status = MessageStatus.SENT.rawValue,
                                uniqueId = messageResponse.uniqueId
                        )
                        analytics.logMessageSent(ChatId(msg.chatId), MessageType.TEXT, msg.priority)
                    }
                }
            }

            is ErrorResult -> {
                // The row is marked FAILED and the failure is logged before the cause is rethrown,
                // so the caller sees the exception with the row already updated.
                updateMessageStatus(MessageStatus.FAILED, message.uniqueId)
                // The when covers the three outgoing kinds without an else. If another subtype of
                // OutgoingMessage were added, this expression would stop compiling.
                val type = when (message) {
                    is OutgoingAttachmentMessage -> MessageType.ATTACHMENT
                    is OutgoingMessageTemplate -> MessageType.TEMPLATE
                    is OutgoingTextMessage -> MessageType.TEXT
                }
                analytics.logMessageSentFailed(ChatId(message.chatId), type, message.priority)
                throw response.cause
            }
        }
    }

    /**
     * The bundle is written table by table without a transaction: attachments first, then the
     * template, its fields, options and responses. A failure partway leaves the earlier inserts in
     * place.
     */
    suspend fun saveMessageTemplate(templateBundle: MessageTemplateBundle) {
        val db = databaseHolder.database
        val templateDao = db.messageTemplateDao()
        val fieldDao = db.templateFieldDao()
        val optionDao = db.templateOptionDao()
        val responseDao = db.templateResponseDao()
        db.attachmentDao().insertAll(templateBundle.attachments)
        templateDao.insert(templateBundle.template)
        fieldDao.insertAll(templateBundle.fields)
        optionDao.insertAll(templateBundle.options)
        responseDao.insertAll(templateBundle.responses)
    }

    
    suspend fun unmuteChat(chatId: ChatId): Boolean {
        val dao = databaseHolder.database.chatDao()
        // A server failure is thrown. Only a success whose value is true unmutes the chat locally,
        // and the same test is returned.
        val result = when (val response = remoteDataSource.unmuteChat(chatId)) {
            is SuccessResult -> response
            is ErrorResult -> throw response.cause
        }
        if (result.value == true) {
            dao.unmute(chatId)
        }
        return result.value == true
    }

    
    suspend fun muteChat(chatId: ChatId): Boolean {
        val dao = databaseHolder.database.chatDao()
        // Mirrors unmuteChat: a thrown error on failure, a local mute only when the server answers
        // true.
        val result = when (val response = remoteDataSource.muteChat(chatId)) {
            is SuccessResult -> response
            is ErrorResult -> throw response.cause
        }
        if (result.value == true) {
            dao.mute(chatId)
        }
        return result.value == true
    }

    
    suspend fun unArchiveChat(chatId: ChatId) {
        val dao = databaseHolder.database.chatDao()
        // Unarchives locally first and re-archives on any ErrorResult before rethrowing. Unlike
        // archiveChat, no server code is treated as success.
        dao.unarchive(chatId)
        val response = remoteDataSource.unArchiveChat(chatId)
        if (response is ErrorResult) {
            dao.archive(chatId)
            throw response.cause
        }
    }

    suspend fun makeAdmin(chatId: ChatId, user: UserProfile) {
        val dao = databaseHolder.database.chatMemberDao()
        // The local privilege becomes ADMIN only after the server accepts the change. A failure
        // throws and leaves the stored member as it was.
        when (val result = remoteDataSource.makeAdmin(chatId, user.id)) {
            is SuccessResult ->
                dao.setPrivilege(
                        privilege = ChatMemberPrivilege.ADMIN.rawValue,
                        userId = user.id, chatId = chatId.rawValue
                )

            is ErrorResult -> throw result.cause
        }


    }

    suspend fun dismissAdmin(chatId: ChatId, user: UserProfile) {
        val dao = databaseHolder.database.chatMemberDao()
        // Sets the stored privilege back to REGULAR only after the server succeeds.
        when (val result = remoteDataSource.dismissAdmin(chatId, user.id)) {
            is SuccessResult ->
                dao.setPrivilege(
                        privilege = ChatMemberPrivilege.REGULAR.rawValue,
                        userId = user.id, chatId = chatId.rawValue
                )

            is ErrorResult -> throw result.cause
        }
    }

    suspend fun leaveChat(chatId: ChatId): Boolean {
        val dao = databaseHolder.database.chatDao()
        val result = when (val response = remoteDataSource.leaveChat(chatId)) {
            is SuccessResult -> response
            is ErrorResult -> throw response.cause
        }
        // The chat is marked as left locally only when the server answers true; any other value
        // leaves it stored as before.
        val success = result.value == true
        if (success) {
            dao.leave(chatId)
        }
        return result.value == true
    }

    /** Removes the chat from the local database only; the server is not asked. */
    suspend fun removeConversation(chatId: ChatId) = databaseHolder.database.chatDao().deleteChat(chatId)

    /** Writes the given message rows back to the database; the chat id is not needed for that. */
    suspend fun updateMessages(chatId: String?, messages: List<*>) =
        databaseHolder.database.messageWithSenderDao().upsertAll(messages.filterIsInstance<MessageEntity>())

    suspend fun removeMember(chatId: ChatId, user: UserProfile) {
        val dao = databaseHolder.database.chatMemberDao()

        // The member row is deleted only after the server removes the member; a failure throws.
        when (val result = remoteDataSource.removeMember(chatId, user.id)) {
            is SuccessResult -> {
                dao.deleteMember(user.id, chatId.rawValue)
            }

            is ErrorResult -> throw result.cause
        }

    }

    
    suspend fun updateChatTitle(chatId: ChatId, title: String) {
        val dao = databaseHolder.database.chatDao()
        // The stored title changes only after the server accepts the new one.
        when (val result = remoteDataSource.updateChatTitle(chatId, title)) {
            is SuccessResult -> {
                dao.updateTitle(title, chatId)

            }

            is ErrorResult -> throw result.cause
        }


    }

    
    suspend fun updateChatAvatar(fileId: Int, chatId: String) {
        val dao = databaseHolder.database.chatDao()
        when (val result = remoteDataSource.updateChatAvatar(fileId, chatId)) {
            is SuccessResult -> {

                // Stores the value the server returns for the avatar, not the fileId that was
                // sent.
                dao.updateAvatar(result.value, chatId)
            }

            is ErrorResult -> throw result.cause
        }


    }

    
    suspend fun fetchChatById(chatId: ChatId, invalidate: Boolean) =
        Either.catch {
            remoteDataSource.fetchChatById(chatId, invalidate)
                .mapLeft { it.mapToUserFriendlyError() }
                .map { chatDtoToChatMapper.map(it) }
        }
            .mapLeft { ApiError("Something went wrong") }
            .flatten()

    
    suspend fun getMessageDraft(chatId: ChatId): MessageDraft {
        val db = databaseHolder.database.messageDraftDao()
        // With no stored draft for the chat, MessageDraft.default is returned.
        val draft = db.draftFor(chatId = chatId)

        return if (draft != null) {
            MessageDraft(chatId = draft.chatId, text = draft.text, priority = draft.priority)
        } else {
            MessageDraft.default
        }
    }

    /**
     * Stores the chat's draft, replacing the one it had.
     */
    suspend fun saveDraft(draft: MessageDraft) {
        databaseHolder.database.messageDraftDao()
            .upsert(MessageDraftEntity(chatId = draft.chatId, text = draft.text, priority = draft.priority))
    }

    suspend fun messageWithDeliveryReceiptsForId(
        deliveryReceiptDao: DeliveryReceiptDao,
        userDao: UserDao,
        messageId: Int
    ): Map<Message, List<Pair<User, LocalDateTime>>> {
        // Pairs each stored message with its delivery receipts. Messages the mapper turns into
        // null are dropped, and so are receipts with no user or no delivery time. Three receipts
        // with one missing deliveredAt give a list of two.
        return deliveryReceiptDao.messageWithDeliveryReceipts(messageId)
            .mapNotNull { (message, receipts) ->
                val sender = userDao.userById(message.sender)
                // Looked up again for each message so the receipt users can be built relative to
                // the signed-in user. A null id becomes an empty string.
                val currentUserId = dataStore.getUserId()
                messageMapper.map(MessageWithSender(message, sender), true, true)?.let { mapped ->
                    mapped to receipts.mapNotNull { receipt ->
                        val user = receipt.user
                        val deliveredAt = receipt.deliveredAt
                        if (user != null && deliveredAt != null) {
                            user.toUser(currentUserId.orEmpty()) to deliveredAt
                        } else {
                            null
                        }
                    }
                }
            }
            .toMap()
    }

    suspend fun messageWithReadReceiptForId(
        readReceiptDao: ReadReceiptDao,
        userDao: UserDao,
        messageId: Int
    ): Map<Message, List<Pair<User, LocalDateTime>>> {
        // Same steps as the delivery version, using read receipts and their readAt time. The
        // sender is looked up per message, and receipts without a user or time are skipped.
        return readReceiptDao.messageWithReadReceipts(messageId)
            .mapNotNull { (message, receipts) ->
                val sender = userDao.userById(message.sender)
                val currentUserId = dataStore.getUserId()
                messageMapper.map(MessageWithSender(message, sender), true, true)?.let { mapped ->
                    mapped to receipts.mapNotNull { receipt ->
                        val user = receipt.user
                        val readAt = receipt.readAt
                        if (user != null && readAt != null) {
                            user.toUser(currentUserId.orEmpty()) to readAt
                        } else {
                            null
                        }
                    }
                }
            }
            .toMap()
    }

    // What the workers and use cases outside the chat screens ask for (chat.ChatRepository).

    override suspend fun addNewConversationById(chatId: ChatId) = addNewConversation(chatId.rawValue)

    /**
     * The receipt call of the newer flow: [organizationQuery] scopes the request; Left holds what
     * went wrong.
     */
    override suspend fun sendDeliveryReceipts(organizationQuery: String, messageIds: List<Int>): Result2<Throwable, Unit> =
        remoteDataSource.sendDeliveryReceipts(organizationQuery, messageIds.map { it.toString() })
            .fold({ EitherLeft(it) }, { EitherRight(Unit) })

    /**
     * The older receipt call, which also names the chat of the messages.
     */
    override suspend fun sendDeliveryReceiptsForMessage(
        organizationQuery: String,
        messageIds: List<Int>,
        chatId: String
    ): Result2<Throwable, Unit> =
        sendDeliveryReceipts(organizationQuery, messageIds.map { it.toString() }, chatId)
            .fold({ EitherLeft(it) }, { EitherRight(Unit) })
}
