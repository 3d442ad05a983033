/*
 * Keeps the local chat list in step with the remote data source for a paging source over
 * ChatWithLastMessage. Each load picks a cursor from the load type, fetches one page of chat DTOs,
 * and flattens them into chat, member, user, message, attachment and read-receipt rows. All rows
 * are written in one transaction, and a refresh first clears the old rows for this priority. Fetch
 * or storage failures are logged and returned as MediatorResult.Error, and only the DEFAULT
 * priority pages past the first load.
 */
package com.melvedor.drarolio.chat.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import arrow.core.merge
import arrow.core.raise.catch
import arrow.core.raise.either
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import app.model.message.AttachmentEntity
import app.model.message.ChatEntity
import app.model.message.ChatMemberEntity
import app.model.message.ChatWithLastMessage
import app.model.message.MessageEntity
import app.model.message.ReadReceiptEntity
import app.data.model.UserEntity
import logging.Logger as Logger2
import mapping.toChatModel
import mapping.toMessageEntity
import storage.DatabaseHolder as MultiDispatcher
import m6.DatabaseTransactor
import app.mapping.toUserEntity as toUser
import java.io.IOException

/**
 * The priority picks which chats are fetched and which stored chats a refresh removes; fetchChats
 * is open so a subclass can supply the page differently.
 */
@OptIn(ExperimentalPagingApi::class)
open class ChatRemoteMediator(
    internal val priority: MessagePriority,
    private val remoteDataSource: ChatRemoteDataSource,
    private val database: MultiDispatcher,
    private val dataStore: PreferenceStore,
    internal val logger: Logger2) : RemoteMediator<Int, ChatWithLastMessage>() {


    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ChatWithLastMessage>
    ): MediatorResult = either<MediatorResult, MediatorResult> {
        val database = this@ChatRemoteMediator.database.db as AuthDatabase
        val userDao = database.userDao()
        val privilegeConverters = database.privilegesConverters()
        val chatDao = database.chatDao()
        val chatMemberConverters = database.chatMemberConverters()
        val messageWithSenderDao = database.messageWithSenderDao()
        val messageDao = database.messageDao()
        val attachmentDao = database.attachmentDao()

        val currentUserId = dataStore.getUserId()

        // The cursor is the ID of the last stored chat; null on refresh means fetching from the
        // start, and PREPEND ends at once because the list only grows downward.
        val syncId = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return@either MediatorResult.Success(true)
            LoadType.APPEND -> {
                // Non-DEFAULT priorities only ever hold the refresh page, so appending reports the
                // end immediately.
                if (priority != MessagePriority.DEFAULT) return@either MediatorResult.Success(true)
                val remoteKey = chatDao.getLastRemoteKey()
                logger.log("Last Chat ID:${remoteKey?.chatId}")
                // With no stored chat there is nothing to continue after, so pagination is
                // reported as finished.
                if (remoteKey == null) return@either MediatorResult.Success(true)
                remoteKey.chatId
            }
        }

        // Failures while fetching or saving are logged and reported as a load error
        catch({
            val chats = fetchChats(syncId, loadType, state)
                .mapLeft {
                    MediatorResult.Error(
                        IOException(
                            it.message()
                        )
                    )
                }
                .bind()

            // A set, so equal user entities that appear in several chats, as members or senders,
            // are gathered once.
            val users = mutableSetOf<UserEntity>()
            val chatsList = mutableListOf<ChatEntity>()
            val members = mutableListOf<ChatMemberEntity>()
            val attachments = mutableListOf<AttachmentEntity>()
            val messages = mutableListOf<MessageEntity>()
            val readReceipts = mutableListOf<ReadReceiptEntity>()

            chats.forEach { chatDto ->
                chatsList.add(
                    chatDto.toChatModel {
                        currentUserId
                    }
                )
                chatDto.members.forEach {
                    members.add(
                        ChatMemberEntity(
                            ChatId(chatDto.id),
                            it.id,
                            ChatMemberPrivilege.parseChatMemberPrivilege(
                                it.privilege ?: ""
                            )
                        )
                    )
                    users.add(it.toUser())
                }

                // Chats without a last message add only chat, member and user rows.
                chatDto.lastMessage?.let { messageDto ->
                    users.add(messageDto.sender.toUser())

                    messages.add(toMessageEntity(ChatId(chatDto.id), messageDto))
                    messageDto.attachment?.let { attachmentDto ->
                        attachments.add(
                            AttachmentEntity(
                                attachmentDto.id,
                                attachmentDto.url,
                                attachmentDto.mimeType,
                                attachmentDto.fileName
                            )
                        )

                    }
                    messageDto.readBy.forEach {
                        readReceipts.add(
                            ReadReceiptEntity(
                                it.messageId,
                                it.user.id,
                                it.timestamp
                            )
                        )
                    }
                }
            }

            // save chats
            val transactor = this@ChatRemoteMediator.database.transactor as DatabaseTransactor
            transactor.runInTransaction {
                // Removing the old rows inside the same transaction as the inserts means chats
                // gone from the server disappear without readers seeing an empty list in between.
                if (loadType == LoadType.REFRESH) {
                    privilegeConverters.deleteAll()
                    chatDao.deleteAll(priority.rawValue)
                }
                // Users and chats are inserted before the rows that refer to them by ID.
                userDao.insertAll(users)
                chatDao.insertAll(chatsList)
                chatMemberConverters.insertAll(members)
                attachmentDao.insertAll(attachments)
                messageWithSenderDao.insertAll(messages)
                messageDao.insertAll(readReceipts)
            }
            // An empty page ends pagination, e.g. an append after the last chat that returns zero
            // chats yields true.
            MediatorResult.Success(endOfPaginationReached = chats.isEmpty())
        }) { ex ->
            logger.logError(ex)
            // Any exception thrown while mapping or saving is logged and ends the load as an
            // Error.
            raise(MediatorResult.Error(ex))
        }
    }.merge()

    /**
     * Every new pager refreshes from the server first instead of trusting stored rows.
     */
    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    /**
     * The refresh uses initialLoadSize and appends use pageSize; with pageSize 20 and Paging's
     * default initialLoadSize of three pages, the first request asks for 60 chats and each append
     * for 20.
     */
    open suspend fun fetchChats(
        lastChatId: String?,
        loadType: LoadType,
        state: PagingState<Int, ChatWithLastMessage>
    ) =
        remoteDataSource.fetchChats(
            priority.rawValue,
            lastChatId,
            if (loadType == LoadType.REFRESH) state.config.initialLoadSize else state.config.pageSize
        )

}
