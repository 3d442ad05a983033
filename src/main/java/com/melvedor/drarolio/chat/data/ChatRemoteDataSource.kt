/*
 * Turns chat GraphQL operations into suspend calls that always hand back a result value instead of
 * throwing; the operations cover members and admins, archiving, muting, titles, avatars, paging
 * chats and messages, receipts and sending messages. Methods come in two shapes. The first shape
 * executes one Apollo call and maps the response into an ApiResult inside two nested tries: one
 * around the request and one around reading the data. The second shape turns the call into a flow
 * and wraps it in ResponseResultFlow or ResponseMappingFlow; it then turns thrown exceptions into
 * Either.Left, takes the first emission and logs any Left. Every operation goes through
 * clientProvider.apiClient except the two receipt overloads that send integer ids, which use
 * apiClientAlt. sendMessage dispatches to the text, attachment and template senders, and only the
 * template sender touches the lazily provided field mapper.
 */
package com.melvedor.drarolio.chat.data

import arrow.core.Either
import clients.ApolloClients as ChatDatabaseHolder
import com.apollographql.apollo3.api.Optional
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.melvedor.drarolio.api.v1.auth.type.PaginationDirection
import com.melvedor.drarolio.chat.message.models.DeliveryReceiptDTO
import com.melvedor.drarolio.chat.message.models.MessageDTO
import com.melvedor.drarolio.chat.message.models.ReadReceiptDTO
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.utils.network.executeWithRetry
import com.melvedor.drarolio.utils.network.withRetry
import errors.buildError
import flows.ResponseResultFlow
import app.graphql3.AddMembersMutation
import app.graphql3.ArchiveChatMutation
import app.graphql3.DemoteAdminMutation
import app.graphql3.FetchArchivedChatsQuery
import app.graphql3.FetchChatByIdQuery
import app.graphql3.FetchChatsQuery
import app.graphql3.FetchDeliveryReceiptForMessageQuery
import app.graphql3.FetchMessagesQuery
import app.graphql3.FetchReadReceiptForMessageQuery
import app.graphql.fragment.ReadBy
import app.graphql3.LeaveChatMutation
import app.graphql3.MakeAdminMutation
import app.graphql3.MuteChatMutation
import app.graphql3.RemoveMemberMutation
import app.graphql3.SendDeliveryReceiptsMutation
import app.graphql3.SendMessageMutation
import app.graphql3.SendMessageTemplateMutation
import app.graphql3.SendReadReceiptsMutation
import app.graphql3.StartChatWithMutation
import app.graphql3.UnArchiveChatMutation
import app.graphql3.UnmuteChatMutation
import app.graphql3.UpdateChatAvatarMutation
import app.graphql3.UpdateChatTitleMutation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import logging.Logger as Logger2
import mappers.MTFieldValueToApolloMTFieldValue
import mappers.toMessageDTO
import mappers.toUserDTO
import app.mapper.toDeliveryReceiptDto
import app.mapper.toReadReceiptDto
import mapping.ResponseMappingFlow
import app.chat.message.OutgoingAttachmentMessage
import app.chat.message.OutgoingMessage
import app.chat.message.OutgoingMessageTemplate
import app.chat.message.OutgoingTextMessage
import app.graphql.model.SendDeliveryReceiptsMutation as SendDeliveryReceiptsForMutation
import app.graphql.model.SendReadReceiptsMutation as SendReadReceiptsForMutation
import responses.toHCIOException
import result.ApiResult
import app.model.ErrorResult
import app.model.SuccessResult
import app.graphql.types.MessageTemplatePayload
import templates.toTemplatedMessageDTO
import errors.ValidationFailure
import logging.AppLog
import com.melvedor.drarolio.chat.data.RetryDelays as JsonMappers
import kotlin.jvm.internal.Ref

/**
 * Needs three collaborators: the client provider, a logger, and a dagger.Lazy holding the template
 * field mapper. Because the mapper is wrapped in dagger.Lazy, nothing builds it until its get() is
 * first called in sendTemplatedMessage.
 */
class ChatRemoteDataSource constructor(
    private val clientProvider : ChatDatabaseHolder,
    private val mTFieldValueToApolloMTFieldValue : dagger.Lazy<MTFieldValueToApolloMTFieldValue>,
    private val logger : Logger2,
) {

    /**
     * Runs the mutation as a flow without withRetry and passes it to ResponseResultFlow together
     * with 22. Any exception thrown upstream is emitted as Either.Left(buildError(3, null,
     * error)). first() returns the first element and stops collecting. A Left is logged as text
     * before it is returned, so the caller gets the same error in the value and in the log.
     */
    suspend fun addMembers(
        chatId : String,
        userIds : List<String>,
    ) = ResponseResultFlow(
        clientProvider
            .apiClient
            .mutation(AddMembersMutation(chatId, userIds))
            .toFlow(),
        22,
    )
        .catch { error -> emit(Either.Left(buildError(3, null, error))) }
        .first()
        .also { result -> if (result is Either.Left) logger.error(result.value.toString()) }

    /**
     * On success, returns the id of the chat as the archive mutation reports it. The outer try
     * covers execute(): its exceptions become ErrorResult(buildError(2, "Fail to archive chat [ID:
     * …]", it)). The inner try covers reading the response: its exceptions become an ErrorResult
     * holding the raw exception, with no buildError.
     */
    suspend fun archiveChat(chatId : String) : ApiResult<String> {
        val result : Result<ApiResult<String>> = try {
            val response = clientProvider
                .apiClient
                .mutation(ArchiveChatMutation(chatId))
                .execute()
            val mapped : Result<ApiResult<String>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        SuccessResult(data.chat.archive.id)
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                // Cancellation is rethrown so that a cancelled coroutine stops, instead of being
                // reported as a failed archive.
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            // Both inner outcomes, mapped data or a mapping failure, become a success of the outer
            // Result here. Only exceptions from execute() reach the fallback on the return line.
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(2, "Fail to archive chat [ID: $chatId]", it)) }
    }

    /**
     * Demotes userId and, on success, returns the chat's whole member list as the server reports
     * it after the change, not only the demoted user. Outer failures use buildError(3, null, it),
     * which carries no message text.
     */
    suspend fun dismissAdmin(
        chatId : String,
        userId : String,
    ) : ApiResult<List<UserDTO>> {
        val result : Result<ApiResult<List<UserDTO>>> = try {
            val response = clientProvider
                .apiClient
                .mutation(DemoteAdminMutation(chatId, userId))
                .execute()
            val mapped : Result<ApiResult<List<UserDTO>>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        // Each member's user goes through toUserDTO, and its workStatus is then
                        // replaced by the membership's raw enum value, or null when the membership
                        // has none. copy keeps every other field of the mapped user.
                        SuccessResult(data.chat.dismissAdmin.chat.members.map { member ->
                            member.user.toUserDTO().copy(workStatus = member.workStatus?.rawValue)
                        })
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(3, null, it)) }
    }

    /**
     * Follows the same pattern as fetchChats but uses the archived-chats query and passes 22 to
     * ResponseMappingFlow. withRetry wraps the raw Apollo flow before the mapping flow sees it, so
     * .catch only receives exceptions that get past it. A null chatId sends the cursor as
     * Optional.Absent, which leaves that variable out of the request.
     */
    suspend fun fetchArchivedChats(
        priority : String,
        chatId : String?,
        pageSize : Int,
    ) = ResponseMappingFlow(
        clientProvider
            .apiClient
            .query(
                FetchArchivedChatsQuery(
                    Optional.Present(MessagePriority.fromRawValue(priority)),
                    if (chatId == null) Optional.Absent else Optional.Present(chatId),
                    Optional.Present(pageSize),
                )
            )
            .toFlow()
            .withRetry(),
        22,
    )
        .catch { error -> emit(Either.Left(buildError(3, null, error))) }
        .first()
        .also { result -> if (result is Either.Left) logger.error(result.value.toString()) }

    /**
     * One page of the chats of [priority] (a raw MessagePriority value), after the chat [chatId]
     * when one is given; retried like the other queries.
     */
    suspend fun fetchChats(
        priority : String,
        chatId : String?,
        pageSize : Int,
    ) = ResponseMappingFlow(
        clientProvider
            .apiClient
            .query(
                FetchChatsQuery(
                    Optional.Present(MessagePriority.fromRawValue(priority)),
                    if (chatId == null) Optional.Absent else Optional.Present(chatId),
                    Optional.Present(pageSize),
                )
            )
            .toFlow()
            .withRetry(),
        21,
    )
        .catch { error -> emit(Either.Left(buildError(3, null, error))) }
        .first()
        .also { result -> if (result is Either.Left) logger.error(result.value.toString()) }

    /**
     * Both include flags default to true, so a plain fetchChatById(id) sends true for both query
     * variables. Callers pass false to turn either one off.
     */
    suspend fun fetchChatById(
        id : String,
        includeEscalationFlow : Boolean = true,
        includeClientAddress : Boolean = true,
    ) = ResponseMappingFlow(
        clientProvider
            .apiClient
            .query(FetchChatByIdQuery(id, includeEscalationFlow, includeClientAddress))
            .toFlow()
            .withRetry(),
        23,
    )
        .catch { error -> emit(Either.Left(buildError(3, null, error))) }
        .first()
        .also { result -> if (result is Either.Left) logger.error(result.value.toString()) }

    /**
     * A null messageId leaves afterMessageId out of the request entirely. The limit is always
     * sent, and the direction string is converted with PaginationDirection.fromRawValue. For
     * example, (chatId, 120, 30, direction) sends afterMessageId = 120 and limit = 30.
     */
    suspend fun fetchMessages(
        chatId : String,
        messageId : Int?,
        limit : Int,
        direction : String,
    ) = ResponseMappingFlow(
        clientProvider
            .apiClient
            .query(
                FetchMessagesQuery(
                    id = chatId,
                    afterMessageId = if (messageId == null) Optional.Absent else Optional.Present(messageId),
                    limit = Optional.Present(limit),
                    direction = Optional.Present(PaginationDirection.fromRawValue(direction)),
                )
            )
            .toFlow()
            .withRetry(),
        25,
    )
        .catch { error -> emit(Either.Left(buildError(3, null, error))) }
        .first()
        .also { result -> if (result is Either.Left) logger.error(result.value.toString()) }

    /** The delivery receipts the server holds for [messageId] in [chatId]. */
    suspend fun fetchDeliveryReceiptsForMessage(
        chatId : String,
        messageId : Int,
    ) : ApiResult<List<DeliveryReceiptDTO>> {
        // Uses executeWithRetry instead of execute, so this one-shot call still goes through the
        // retry helper. Any exception that remains after it becomes ErrorResult(buildError(3,
        // null, it)).
        val result : Result<ApiResult<List<DeliveryReceiptDTO>>> = try {
            val response = clientProvider
                .apiClient
                .query(FetchDeliveryReceiptForMessageQuery(chatId, messageId))
                .executeWithRetry()
            val mapped : Result<ApiResult<List<DeliveryReceiptDTO>>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        // Each deliveredTo entry is mapped from its deliveryReceiptFields
                        // fragment. An empty deliveredTo list gives a successful empty list, not
                        // an error.
                        SuccessResult(data.chat.message.deliveredTo.map { it.deliveryReceiptFields.toDeliveryReceiptDto() })
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(3, null, it)) }
    }

    /** The read receipts the server holds for [messageId] in [chatId]. */
    suspend fun fetchReadReceiptsForMessage(
        chatId : String,
        messageId : Int,
    ) : ApiResult<List<ReadReceiptDTO>> {
        // Mirrors fetchDeliveryReceiptsForMessage in both the retrying call and the two levels of
        // error handling.
        val result : Result<ApiResult<List<ReadReceiptDTO>>> = try {
            val response = clientProvider
                .apiClient
                .query(FetchReadReceiptForMessageQuery(chatId, messageId))
                .executeWithRetry()
            val mapped : Result<ApiResult<List<ReadReceiptDTO>>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        // Each readBy entry is cast to the ReadBy fragment before it is mapped. If
                        // the cast fails, the ClassCastException is caught by the inner try and
                        // returned as an ErrorResult holding that exception.
                        SuccessResult(data.chat.message.readBy.map { (it as ReadBy).readReceiptFields.toReadReceiptDto() })
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(3, null, it)) }
    }

    /**
     * Returns the server's leave flag exactly as received. It can be null inside a SuccessResult,
     * so a success does not by itself mean true. Outer failures carry the chat id in the
     * buildError message.
     */
    suspend fun leaveChat(chatId : String) : ApiResult<Boolean?> {
        val result : Result<ApiResult<Boolean?>> = try {
            val response = clientProvider
                .apiClient
                .mutation(LeaveChatMutation(chatId))
                .execute()
            val mapped : Result<ApiResult<Boolean?>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        SuccessResult(data.chat.leave)
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(2, "Fail to leave chat [ID: $chatId]", it)) }
    }

    /**
     * Mirrors dismissAdmin but uses MakeAdminMutation. On success it returns the full member list
     * after the promotion, with each workStatus taken from the membership entry.
     */
    suspend fun makeAdmin(
        chatId : String,
        userId : String,
    ) : ApiResult<List<UserDTO>> {
        val result : Result<ApiResult<List<UserDTO>>> = try {
            val response = clientProvider
                .apiClient
                .mutation(MakeAdminMutation(chatId, userId))
                .execute()
            val mapped : Result<ApiResult<List<UserDTO>>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        SuccessResult(data.chat.makeAdmin.chat.members.map { member ->
                            member.user.toUserDTO().copy(workStatus = member.workStatus?.rawValue)
                        })
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(3, null, it)) }
    }

    /**
     * Like leaveChat, success carries a Boolean? that may be null. Outer failures use
     * buildError(2, …) with the chat id in the message.
     */
    suspend fun muteChat(chatId : String) : ApiResult<Boolean?> {
        val result : Result<ApiResult<Boolean?>> = try {
            val response = clientProvider
                .apiClient
                .mutation(MuteChatMutation(chatId))
                .execute()
            val mapped : Result<ApiResult<Boolean?>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        SuccessResult(data.chat.mute)
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(2, "Fail to mute chat [ID: $chatId]", it)) }
    }

    /**
     * Returns the member list the server reports after the removal, mapped the same way as in
     * makeAdmin and dismissAdmin.
     */
    suspend fun removeMember(chatId : String, userId : String) : ApiResult<List<UserDTO>> {
        val result : Result<ApiResult<List<UserDTO>>> = try {
            val response = clientProvider
                .apiClient
                .mutation(RemoveMemberMutation(chatId, userId))
                .execute()
            val mapped : Result<ApiResult<List<UserDTO>>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        SuccessResult(data.chat.removeMember.chat.members.map { member ->
                            member.user.toUserDTO().copy(workStatus = member.workStatus?.rawValue)
                        })
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(3, null, it)) }
    }

    /**
     * Unlike the mutation methods above it, execute() sits outside any try here, so exceptions
     * from the request reach the caller. When the call comes through sendMessage, those exceptions
     * become ErrorResult(buildError(2, "Fail to send message", it)).
     */
    suspend fun sendAttachmentMessage(message : OutgoingAttachmentMessage) : ApiResult<MessageDTO> {
        val messageId = message.messageId
        val fileId = message.fileId
        // The text is always sent empty, with type attachment. The optional messageId and the
        // fileId are each sent only when non-null. The priority is converted from the message's
        // own enum through its raw value.
        val response = clientProvider
            .apiClient
            .mutation(
                SendMessageMutation(
                    chatId = message.chatId,
                    uniqueId = message.uniqueId,
                    text = "",
                    type = Optional.Present(MessageType.attachment),
                    messagePriority = Optional.Present(MessagePriority.fromRawValue(message.priority.rawValue)),
                    messageId = if (messageId == null) Optional.Absent else Optional.Present(messageId),
                    fileId = if (fileId != null) Optional.Present(fileId) else Optional.Absent,
                )
            )
            .execute()
        // Only reading the response is guarded here. A mapping failure comes back as an
        // ErrorResult wrapping the raw exception.
        val result : Result<ApiResult<MessageDTO>> = try {
            val data = response.data
            Result.success(
                if (!response.hasErrors() && data != null) {
                    SuccessResult(data.chat.sendMessage.message.toMessageDTO())
                } else {
                    ErrorResult(response.toHCIOException())
                }
            )
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(it) }
    }

    /**
     * This overload takes uniqueId, sends the ids as strings on apiClient, and passes 26 to
     * ResponseMappingFlow. The drarolio-scope header is always added, with an empty value when
     * chatId is null. apply returns the same call, so toFlow runs on the call with the header
     * already set.
     */
    suspend fun sendDeliveryReceipts(
        chatId : String?,
        messageIds : List<String>,
        uniqueId : String,
    ) = ResponseMappingFlow(
        clientProvider
            .apiClient
            .mutation(SendDeliveryReceiptsMutation(uniqueId, messageIds))
            .apply { addHttpHeader("drarolio-scope", chatId ?: "") }
            .toFlow()
            .withRetry(),
        26,
    )
        .catch { error -> emit(Either.Left(buildError(3, null, error))) }
        .first()
        .also { result -> if (result is Either.Left) logger.error(result.value.toString()) }

    /**
     * This overload uses apiClientAlt and converts every id with toInt(). An id that is not a
     * decimal Int throws NumberFormatException while the arguments are being built, before any
     * flow exists, so .catch never sees it and the exception reaches the caller.
     */
    suspend fun sendDeliveryReceipts(
        chatId : String?,
        messageIds : List<String>,
    ) = ResponseMappingFlow(
        clientProvider
            .apiClientAlt
            .mutation(SendDeliveryReceiptsForMutation(messageIds.map { it.toInt() }))
            .apply { addHttpHeader("drarolio-scope", chatId ?: "") }
            .toFlow()
            .withRetry(),
        27,
    )
        .catch { error -> emit(Either.Left(buildError(3, null, error))) }
        .first()
        .also { result -> if (result is Either.Left) logger.error(result.value.toString()) }

    /**
     * The when is an expression without an else, so it has to stay exhaustive: adding another
     * OutgoingMessage subtype stops this from compiling until a branch is added.
     */
    suspend fun sendMessage(message : OutgoingMessage) : ApiResult<MessageDTO> {
        val result : Result<ApiResult<MessageDTO>> = try {
            // ErrorResults that the senders return pass through unchanged. Only exceptions they
            // throw, such as those from their unguarded execute calls, fall to the buildError
            // fallback below.
            Result.success(
                when (message) {
                    is OutgoingTextMessage -> sendTextMessage(message)
                    is OutgoingAttachmentMessage -> sendAttachmentMessage(message)
                    is OutgoingMessageTemplate -> sendTemplatedMessage(message)
                }
            )
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(2, "Fail to send message", it)) }
    }

    /**
     * Scoped to one chat and sent through executeWithRetry. Success only needs non-null data and
     * no errors: the data's content is never read, and the result carries Unit.
     */
    suspend fun sendReadReceipts(
        chatId : String,
        messageIds : List<String>,
    ) : ApiResult<Unit> {
        val result : Result<ApiResult<Unit>> = try {
            val response = clientProvider
                .apiClient
                .mutation(SendReadReceiptsMutation(chatId, messageIds))
                .executeWithRetry()
            val mapped : Result<ApiResult<Unit>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        SuccessResult(Unit)
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(3, null, it)) }
    }

    /**
     * Sends the integer ids on apiClientAlt with no scope header and passes 28 to
     * ResponseMappingFlow. It shares the toInt() rule of the alternate delivery overload: a
     * non-numeric id throws before the flow is built.
     */
    suspend fun sendReadReceipts(messageIds : List<String>) = ResponseMappingFlow(
        clientProvider
            .apiClientAlt
            .mutation(SendReadReceiptsForMutation(messageIds.map { it.toInt() }))
            .toFlow()
            .withRetry(),
        28,
    )
        .catch { error -> emit(Either.Left(buildError(3, null, error))) }
        .first()
        .also { result -> if (result is Either.Left) logger.error(result.value.toString()) }

    suspend fun sendTemplatedMessage(message : OutgoingMessageTemplate) : ApiResult<MessageDTO> {
        // dagger.Lazy creates the mapper on the first get() and returns that same instance on
        // every later call.
        val mapper = mTFieldValueToApolloMTFieldValue.get()
        // Each template field is converted to its Apollo input form in order, so the mutation
        // receives the fields in the message's own order.
        val fields = message.fields.map { mapper.map(it) }
        // Blank titles count as no title. For example, "   " becomes null and is sent as
        // Optional.Absent, while "Refund" is sent as Present("Refund").
        val requestTitle = message.requestTitle.takeUnless { it.isBlank() }
        val repliedToMessageId = message.repliedToMessageId
        // As in the other senders, execute() runs outside the try, so request exceptions go to the
        // caller or to sendMessage's fallback.
        val response = clientProvider
            .apiClient
            .mutation(
                SendMessageTemplateMutation(
                    chatId = message.chatId,
                    uniqueId = message.uniqueId,
                    template = MessageTemplatePayload(
                        id = message.templateId,
                        requestTitle = if (requestTitle == null) Optional.Absent else Optional.Present(requestTitle),
                        fields = fields,
                    ),
                    messagePriority = Optional.Present(MessagePriority.fromRawValue(message.priority.rawValue)),
                    messageId = if (repliedToMessageId != null) Optional.Present(repliedToMessageId) else Optional.Absent,
                )
            )
            .execute()
        val result : Result<ApiResult<MessageDTO>> = try {
            val data = response.data
            Result.success(
                if (!response.hasErrors() && data != null) {
                    // The success value is built from the whole response data by
                    // toTemplatedMessageDTO, unlike the text and attachment senders, which map
                    // data.chat.sendMessage.message.
                    SuccessResult(data.toTemplatedMessageDTO())
                } else {
                    ErrorResult(response.toHCIOException())
                }
            )
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(it) }
    }

    /**
     * Sends the message text with type text and no fileId. Otherwise it matches
     * sendAttachmentMessage, including the optional reply id and the unguarded execute().
     */
    suspend fun sendTextMessage(message : OutgoingTextMessage) : ApiResult<MessageDTO> {
        val repliedToMessageId = message.repliedToMessageId
        val response = clientProvider
            .apiClient
            .mutation(
                SendMessageMutation(
                    chatId = message.chatId,
                    uniqueId = message.uniqueId,
                    text = message.text,
                    type = Optional.Present(MessageType.text),
                    messagePriority = Optional.Present(MessagePriority.fromRawValue(message.priority.rawValue)),
                    messageId = if (repliedToMessageId == null) Optional.Absent else Optional.Present(repliedToMessageId),
                )
            )
            .execute()
        // A failure while reading data.chat.sendMessage.message is caught here and returned as an
        // ErrorResult holding the raw exception.
        val result : Result<ApiResult<MessageDTO>> = try {
            val data = response.data
            Result.success(
                if (!response.hasErrors() && data != null) {
                    SuccessResult(data.chat.sendMessage.message.toMessageDTO())
                } else {
                    ErrorResult(response.toHCIOException())
                }
            )
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(it) }
    }

    /**
     * A null title is sent as Optional.Absent, and the ids always go as given. As with addMembers,
     * the flow has no withRetry and goes to ResponseResultFlow with 25, followed by the shared
     * catch, first and log steps.
     */
    suspend fun startChatWith(
        title : String?,
        ids : List<String>,
    ) = ResponseResultFlow(
        clientProvider
            .apiClient
            .mutation(StartChatWithMutation(ids, if (title == null) Optional.Absent else Optional.Present(title)))
            .toFlow(),
        25,
    )
        .catch { error -> emit(Either.Left(buildError(3, null, error))) }
        .first()
        .also { result -> if (result is Either.Left) logger.error(result.value.toString()) }

    /**
     * Mirrors archiveChat with the unarchive mutation and returns the id from data.chat.unarchive.
     * Outer failures carry the chat id in the message.
     */
    suspend fun unArchiveChat(chatId : String) : ApiResult<String> {
        val result : Result<ApiResult<String>> = try {
            val response = clientProvider
                .apiClient
                .mutation(UnArchiveChatMutation(chatId))
                .execute()
            val mapped : Result<ApiResult<String>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        SuccessResult(data.chat.unarchive.id)
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(2, "Fail to unArchive chat [ID: $chatId]", it)) }
    }

    /**
     * Mirrors muteChat. A null unmute flag is still returned as a SuccessResult.
     */
    suspend fun unmuteChat(chatId : String) : ApiResult<Boolean?> {
        val result : Result<ApiResult<Boolean?>> = try {
            val response = clientProvider
                .apiClient
                .mutation(UnmuteChatMutation(chatId))
                .execute()
            val mapped : Result<ApiResult<Boolean?>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        SuccessResult(data.chat.unmute)
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(2, "Fail to unmute chat [ID: $chatId]", it)) }
    }

    /**
     * The parameter order here is fileId then chatId, while the mutation takes chatId first. On
     * success the result holds the new image URL, or null when the response carries no image.
     */
    suspend fun updateChatAvatar(fileId : Int, chatId : String) : ApiResult<String?> {
        val result : Result<ApiResult<String?>> = try {
            val response = clientProvider
                .apiClient
                .mutation(UpdateChatAvatarMutation(chatId, fileId))
                .execute()
            val mapped : Result<ApiResult<String?>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        SuccessResult(data.chat.updateAvatar.image?.url)
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(3, null, it)) }
    }

    /**
     * Success carries Unit. The new title is not read back from the response.
     */
    suspend fun updateChatTitle(
        chatId : String,
        title : String,
    ) : ApiResult<Unit> {
        val result : Result<ApiResult<Unit>> = try {
            val response = clientProvider
                .apiClient
                .mutation(UpdateChatTitleMutation(chatId, title))
                .execute()
            val mapped : Result<ApiResult<Unit>> = try {
                val data = response.data
                Result.success(
                    if (!response.hasErrors() && data != null) {
                        SuccessResult(Unit)
                    } else {
                        ErrorResult(response.toHCIOException())
                    }
                )
            } catch (e : CancellationException) {
                throw e
            } catch (e : Throwable) {
                Result.failure(e)
            }
            Result.success(mapped.getOrElse { ErrorResult(it) })
        } catch (e : CancellationException) {
            throw e
        } catch (e : Throwable) {
            Result.failure(e)
        }
        return result.getOrElse { ErrorResult(buildError(3, null, it)) }
    }

    // Retries up to three attempts on retryable failures, doubling the delay each time up to 4 seconds.
    private suspend fun retryWithBackoff(attempt: Long, exception: Throwable, delay: Ref.LongRef): Boolean {
        // Logs a warning on every call, including one that then returns false, so each failed
        // attempt leaves one log entry.
        AppLog.warn("Request failed. Retrying... [attempt: $attempt]", exception)
        // At attempt 3 or above, or when ValidationFailure.isRetryable rejects the exception,
        // returns false at once without waiting. For attempts 1 and 2 with a retryable exception,
        // it waits and then returns true.
        if (attempt >= 3 || !ValidationFailure.isRetryable(exception)) return false
        // The wait suspends rather than blocking the thread. If the coroutine is cancelled during
        // the wait, the cancellation is thrown out of this method.
        kotlinx.coroutines.delay(delay.element)
        // Computes the next delay by doubling the current one through a Double and handing it to
        // minLong together with 4000, for example 1000 becomes 2000. The result is stored in the
        // caller's LongRef, so the same Ref must be passed on every attempt for the growth to
        // carry over.
        delay.element = JsonMappers.minLong((delay.element * 2.0).toLong(), 4000L)
        // true tells the caller to make another attempt with the delay now held in the Ref.
        return true
    }
}
