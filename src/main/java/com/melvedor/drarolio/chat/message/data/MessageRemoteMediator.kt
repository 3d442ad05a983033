/*
 * Implements a Paging RemoteMediator that fills the local database with one chat's messages
 * fetched from the remote source. Each load picks a cursor and direction from the paging state and
 * fetches a page. It then splits every message into sender, read receipt, attachment, template and
 * message rows and writes them in one transaction. Failures in the fetch or the write both end as
 * MediatorResult.Error, and an empty page marks the end of pagination.
 */
package com.melvedor.drarolio.chat.message.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import arrow.core.merge
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.models.PaginationDirection
import storage.DatabaseHolder as MultiDispatcher
import app.model.message.AttachmentEntity
import app.model.message.MessageEntity
import app.model.message.MessageWithSender
import app.model.message.ReadReceiptEntity
import logging.ErrorLogger
import logging.Logger
import app.bridge.DelegatingHandler
import mapping.toMessageEntity
import sender.toSenderEntity
import template.MessageTemplateEntity
import transaction.TransactionRunner
import app.data.model.UserEntity
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
class MessageRemoteMediator(
    private val chatId: String,
    private val databaseHolder: MultiDispatcher,
    private val remoteDataSource: ChatRemoteDataSource,
    private val mapper: DelegatingHandler,
    private val logger: Logger,
) : RemoteMediator<Int, MessageWithSender>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MessageWithSender>,
    ): MediatorResult {
        // Both branches of the either block are MediatorResult subtypes, so merge returns
        // whichever was produced, and any raise or bind failure skips the remaining steps.
        return either<MediatorResult.Error, MediatorResult.Success> {
            val cursorId: Int?
            val direction: PaginationDirection

            when (loadType) {
                // A refresh sends no cursor and uses PREVIOUS, the same direction as APPEND, so
                // the remote side chooses where the first page starts.
                LoadType.REFRESH -> {
                    cursorId = null
                    direction = PaginationDirection.PREVIOUS
                }
                LoadType.PREPEND -> {
                    // With nothing loaded yet there is no anchor message, so the prepend ends at
                    // once without a network call.
                    val firstItem = state.firstItemOrNull()
                        ?: return@either MediatorResult.Success(endOfPaginationReached = true)
                    logger.i("First Item for $loadType: ${firstItem.message}")
                    // Prepend fetches in the NEXT direction, starting from the id of the first
                    // loaded message.
                    cursorId = firstItem.message.messageId
                    direction = PaginationDirection.NEXT
                }
                LoadType.APPEND -> {
                    val lastItem = state.lastItemOrNull()
                        ?: return@either MediatorResult.Success(endOfPaginationReached = true)
                    logger.i("Last Item for $loadType: ${lastItem.message}")
                    // Append continues in the PREVIOUS direction from the id of the last loaded
                    // message.
                    cursorId = lastItem.message.messageId
                    direction = PaginationDirection.PREVIOUS
                }
            }

            // For example, with pageSize 20 and initialLoadSize 60, a refresh asks for 60 messages
            // and each later prepend or append asks for 20.
            val limit = if (loadType == LoadType.REFRESH) {
                state.config.initialLoadSize
            } else {
                state.config.pageSize
            }

            // A remote failure becomes an Error that wraps an IOException carrying its message,
            // and bind stops the load there, before anything is written.
            val messages = remoteDataSource.fetchMessages(chatId, cursorId, limit, direction.rawValue)
                .mapLeft { MediatorResult.Error(IOException(it.message)) }
                .bind()

            try {
                val messageEntities = mutableListOf<MessageEntity>()
                val attachments = mutableListOf<AttachmentEntity>()
                val readReceipts = mutableListOf<ReadReceiptEntity>()
                val templates = mutableListOf<MessageTemplateEntity>()
                // A set, so senders that compare equal across several messages are upserted only
                // once.
                val senders = mutableSetOf<UserEntity>()

                messages.forEach { messageDTO ->
                    senders.add(messageDTO.sender.toSenderEntity())

                    // Every entry in readBy becomes its own receipt row, so a message read by
                    // three users adds three rows.
                    messageDTO.readBy.forEach {
                        readReceipts.add(
                            ReadReceiptEntity(
                                messageId = it.messageId,
                                userId = it.user.id,
                                readAt = it.timestamp,
                            )
                        )
                    }

                    // Only messages that carry a template contribute one, and messages without a
                    // template add nothing here.
                    if (messageDTO.template != null) {
                        templates.add(messageDTO.template)
                    }

                    messageDTO.attachment?.let {
                        attachments.add(
                            AttachmentEntity(
                                fileId = it.id,
                                url = it.url,
                                contentType = it.mimeType,
                                fileName = it.fileName,
                            ),
                        )
                    }

                    messageEntities.add(toMessageEntity(chatId, messageDTO))
                }

                // Each template is expanded by the mapper into its form, fields, responses,
                // options and attachments, which are flattened into one list per table.
                val allTemplates = templates.map { template ->
                    mapper.mapToEntities(template, false)
                }
                val forms = allTemplates.map { it.template }
                val formFields = allTemplates.flatMap { it.fields }
                val sections = allTemplates.flatMap { it.responses }
                val options = allTemplates.flatMap { it.options }
                val templateAttachments = allTemplates.flatMap { it.attachments }

                // Template attachments join the message attachments so that all of them go through
                // the same insertAll call.
                attachments.addAll(templateAttachments)

                val database = databaseHolder.database
                val userDao = database.userDao()
                val messageDao = database.messageDao()
                val readReceiptDao = database.readReceiptDao()
                val messageMetadataDao = database.messageMetadataDao()
                val attachmentDao = database.attachmentDao()
                val messageTemplateRepository = database.messageTemplateRepository()
                val formSectionDao = database.formSectionDao()
                val fieldOptionDao = database.fieldOptionDao()
                val formFieldDao = database.formFieldDao()

                // Deletes and inserts share one transaction, so readers of the database see either
                // the old rows or the complete new page.
                databaseHolder.transactionRunner.runInTransaction {
                    // A refresh clears this chat's cached messages and the rows tied to the fetched page.
                    if (loadType == LoadType.REFRESH) {
                        messageDao.deleteByChatId(chatId)
                        // Receipts, metadata and forms are removed only for the ids in the fetched
                        // page, not for the whole chat.
                        readReceiptDao.deleteByMessageIds(messageEntities.map { it.messageId })
                        messageMetadataDao.deleteByMessageIds(messageEntities.map { it.messageId })
                        messageTemplateRepository.deleteByIds(forms.map { it.formId })
                        formSectionDao.deleteByIds(sections.map { it.formId })
                    }

                    // Senders are upserted rather than inserted, because the same user can appear
                    // on many pages.
                    userDao.upsertAll(senders.toList())
                    attachmentDao.insertAll(attachments)
                    messageTemplateRepository.insertAll(forms)
                    formFieldDao.insertAll(formFields)
                    formSectionDao.insertAll(sections)
                    fieldOptionDao.insertAll(options)
                    messageDao.insertAll(messageEntities)
                    readReceiptDao.insertAll(readReceipts)
                }
            } catch (t: Throwable) {
                // Fatal throwables, coroutine cancellation among them, are rethrown here, so only
                // ordinary failures are logged and returned as an Error.
                t.nonFatalOrThrow()
                logger.e(t)
                raise(MediatorResult.Error(t))
            }

            // An empty page ends pagination in the requested direction. On a refresh it means the
            // chat's cached messages were deleted and nothing was written in their place.
            MediatorResult.Success(endOfPaginationReached = messages.isEmpty())
        }.merge()
    }
}
