/*
 * Runs the GraphQL queries and mutations for message templates in a chat through one authenticated
 * client, and returns each outcome as an either of ApiError or a mapped value. This covers
 * fetching one template, all templates or favourites, replying with a form, yes, no or an
 * acknowledgement, and favouring or unfavouring a template. Every public method follows the same
 * path: build the operation, run it, and turn error responses or missing data into a left with
 * toApiError. A failure while reading the response becomes an UnknownError, and a throw from the
 * call itself goes to the outer catch. A private finishing helper then flattens the nested result
 * and logs any error. The class holds no mutable state, so calls need no order.
 */
package com.melvedor.drarolio.templatemessage.data

import app.graphql3.ResponseData
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority as ApiMessagePriority
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.utils.network.executeWithRetry
import dagger.Lazy
import app.errors.rethrowIfFatal
import eithers.unwrapWrapper
import eithers.fold
import eithers.tapLeft
import app.api.model.ApiError
import app.api.model.UnknownError2 as UnknownError
import app.api.errors.toApiError as asAppError
import app.api.model.toUnknownError as asUnknownError
import errors.leftOf as wrapWrapper
import app.graphql3.AcknowledgeMessageTemplateMutation
import app.graphql3.FavourMessageTemplateWithIdMutation
import app.graphql3.FetchFavouriteTemplatesQuery
import app.graphql3.FetchMessageTemplateWithIdQuery
import app.graphql3.FetchMessageTemplatesForChatQuery
import app.graphql3.ReplyNoToMessageTemplateMutation
import app.graphql3.ReplyYesToMessageTemplateMutation
import app.graphql3.RespondToMessageTemplateMutation
import app.graphql3.UnFavourTemplateMessageWithIdMutation
import java.util.UUID
import logging.Logger
import mappers.MTFieldValueToApolloMTFieldValue
import app.mapper.toMessageDto
import app.mapper.toTemplateDto
import app.context.ApiClient
import com.apollographql.apollo3.api.Optional.Present
import app.form.MessageTemplateFieldValue
import app.api.errors.toApiError
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.graphql.types.MessageTemplateFormResponseValue

/**
 * The injected client serves every operation. The field mapper is Lazy, and its get() runs only
 * inside replyToMessageTemplate, so other calls never build it. The logger is used only by the
 * finishing helpers.
 */
class MessageTemplateRemoteDataSource(
    private val authApolloClient: ApiClient,
    private val mTFieldValueToApolloMTFieldValue: Lazy<MTFieldValueToApolloMTFieldValue>,
    private val logger: Logger
) {
    /**
     * The right value can be null: the template segment is read with safe calls, so a chat with no
     * matching template yields a right of null, not an error.
     */
    suspend fun fetchMessageTemplateWithId(roomId: String, templateId: String) = try {
        EitherRight(
            authApolloClient
                .query(
                    FetchMessageTemplateWithIdQuery(
                        chatId = roomId,
                        templateId = templateId,
                    ),
                )
                .executeWithRetry()
                .let { response ->
                    try {
                        // A response that carries errors counts as a failure even when data is
                        // also present; any partial data is discarded in favour of toApiError.
                        if (response.hasErrors() || response.data == null)
                            EitherLeft(response.toApiError())
                        else
                            EitherRight(
                                response.data!!
                                    .chat
                                    .messageTemplates
                                    .template
                                    ?.messageTemplateFormFields
                                    ?.toTemplateDto()
                            )
                    } catch (e: Throwable) {
                        // Failures while reading the response become an unknown error with the message
                        rethrowIfFatal(e)
                        EitherLeft(UnknownError(e.message ?: ""))
                    }
                }
        )
    } catch (e: Throwable) {
        // Every throwable caught here is passed to rethrowIfFatal first, and whatever it lets
        // through is wrapped as the throwable side that finish later maps.
        rethrowIfFatal(e)
        // The outer catch covers throws from building or running the operation, such as a network
        // failure during executeWithRetry. Response errors never reach it, because the inner try
        // already returns them as a left.
        wrapWrapper(e, e)
    }.finish()


    /**
     * For a chat with no favourites this yields a right with an empty list. It ends with
     * finishList, so a thrown call failure becomes an unknown error instead of going through
     * asAppError.
     */
    suspend fun fetchFavouriteMessageTemplatesForChat(roomId: String) = try {
        EitherRight(
            authApolloClient
                .query(
                    FetchFavouriteTemplatesQuery(
                        chatId = roomId,
                    ),
                )
                .executeWithRetry()
                .let { response ->
                    try {
                        // Each favourite is mapped independently. If one mapping throws, the inner
                        // catch turns the whole list into a single UnknownError, so no partial
                        // list is returned.
                        if (response.hasErrors() || response.data == null)
                            EitherLeft(response.toApiError())
                        else
                            EitherRight(
                                response.data!!
                                    .chat
                                    .messageTemplates.favouriteTemplates
                                    .map { it.messageTemplateFormFields.toTemplateDto() }
                            )
                    } catch (e: Throwable) {
                        rethrowIfFatal(e)
                        EitherLeft(UnknownError(e.message ?: ""))
                    }
                }
        )
    } catch (e: Throwable) {
        rethrowIfFatal(e)
        wrapWrapper(e, e)
    }.finishList()

    /**
     * Same flow as the favourites fetch but over all templates, and it finishes with finish. A
     * thrown call failure is therefore converted with asAppError(null), not asUnknownError.
     */
    suspend fun fetchMessageTemplatesForChat(roomId: String) = try {
        EitherRight(
            authApolloClient
                .query(
                    FetchMessageTemplatesForChatQuery(
                        chatId = roomId,
                    ),
                )
                .executeWithRetry()
                .let { response ->
                    try {
                        if (response.hasErrors() || response.data == null)
                            EitherLeft(response.toApiError())
                        else
                            EitherRight(
                                response.data!!
                                    .chat
                                    .messageTemplates.templates
                                    .map { it.messageTemplateFormFields.toTemplateDto() }
                            )
                    } catch (e: Throwable) {
                        rethrowIfFatal(e)
                        EitherLeft(UnknownError(e.message ?: ""))
                    }
                }
        )
    } catch (e: Throwable) {
        rethrowIfFatal(e)
        wrapWrapper(e, e)
    }.finish()

    /**
     * Unlike the queries, mutations run with execute instead of executeWithRetry, so a reply is
     * sent at most once per call. The mapped message that the server returns for the response is
     * the right value.
     */
    suspend fun replyToMessageTemplate(
        roomId: String,
        messageId: Int,
        formId: UUID,
        formResponses: List<MessageTemplateFieldValue>,
        priority: MessagePriority,
    ) = try {
        // Each field value is converted by the lazily created mapper. An empty formResponses list
        // still sends a present, empty children list rather than omitting the field. The priority
        // crosses to the API enum through its rawValue, and formId is sent as its string form.
        EitherRight(
            authApolloClient
                .mutation(
                    RespondToMessageTemplateMutation(
                        chatId = roomId,
                        messageId = messageId,
                        uniqueId = formId.toString(),
                        responseData = MessageTemplateFormResponseValue(
                            children = Present(
                                formResponses
                                    .map(mTFieldValueToApolloMTFieldValue.get()::convert)
                            ),
                        ),
                        priority = Present(
                            ApiMessagePriority.fromRawValue(
                                priority.rawValue,
                            )
                        ),
                    ),
                )
                .execute()
                .let { response ->
                    try {
                        // The template segment is forced with !!. If the server returns data
                        // without a template, the NullPointerException is caught below and becomes
                        // an UnknownError built from its message, or from an empty string when the
                        // message is null.
                        if (response.hasErrors() || response.data == null)
                            EitherLeft(response.toApiError())
                        else
                            EitherRight(
                                response.data!!
                                    .chat
                                    .message
                                    .template!!
                                    .respond
                                    .messageFields
                                    .toMessageDto()
                            )
                    } catch (e: Throwable) {
                        rethrowIfFatal(e)
                        EitherLeft(UnknownError(e.message ?: ""))
                    }
                }
        )
    } catch (e: Throwable) {
        rethrowIfFatal(e)
        wrapWrapper(e, e)
    }.finish()

    /**
     * The parameter order here is messageId then roomId, the reverse of replyToMessageTemplate.
     * Callers passing positional arguments must keep this order, and named arguments avoid
     * swapping them.
     */
    suspend fun replyYesToMessageTemplate(
        messageId: Int,
        roomId: String
    ) = try {
        EitherRight(
            authApolloClient
                .mutation(
                    ReplyYesToMessageTemplateMutation(
                        chatId = roomId,
                        messageId = messageId,
                    ),
                )
                .execute()
                .let { response ->
                    try {
                        // Only the error flag and data presence are checked. A missing template in
                        // the returned data fails at the !! and ends up as an UnknownError, as in
                        // the other replies.
                        if (response.hasErrors() || response.data == null)
                            EitherLeft(response.toApiError())
                        else
                            EitherRight(response.data!!.chat.message.template!!.respond.messageFields.toMessageDto())
                    } catch (e: Throwable) {
                        rethrowIfFatal(e)
                        EitherLeft(UnknownError(e.message ?: ""))
                    }
                }
        )
    } catch (e: Throwable) {
        rethrowIfFatal(e)
        wrapWrapper(e, e)
    }.finish()


    /**
     * Success carries only Unit: the returned data is checked for presence but never read.
     * finishUnit maps a thrown call failure to an unknown error.
     */
    suspend fun favourMessageTemplateWithId(roomId: String, templateId: String) = try {
        EitherRight(
            authApolloClient
                .mutation(
                    FavourMessageTemplateWithIdMutation(
                        chatId = roomId,
                        templateId = templateId,
                    ),
                )
                .execute()
                .let { response ->
                    try {
                        if (response.hasErrors() || response.data == null)
                            EitherLeft(response.toApiError())
                        else
                            EitherRight(Unit)
                    } catch (e: Throwable) {
                        rethrowIfFatal(e)
                        EitherLeft(UnknownError(e.message ?: ""))
                    }
                }
        )
    } catch (e: Throwable) {
        rethrowIfFatal(e)
        wrapWrapper(e, e)
    }.finishUnit()

    /**
     * The mutation class name differs in word order from the favour mutation, but the flow is the
     * same: the result is Unit on success and an ApiError otherwise.
     */
    suspend fun unFavourMessageTemplateWithId(roomId: String, templateId: String) = try {
        EitherRight(
            authApolloClient
                .mutation(
                    UnFavourTemplateMessageWithIdMutation(
                        chatId = roomId,
                        templateId = templateId,
                    ),
                )
                .execute()
                .let { response ->
                    try {
                        if (response.hasErrors() || response.data == null)
                            EitherLeft(response.toApiError())
                        else
                            EitherRight(Unit)
                    } catch (e: Throwable) {
                        rethrowIfFatal(e)
                        EitherLeft(UnknownError(e.message ?: ""))
                    }
                }
        )
    } catch (e: Throwable) {
        rethrowIfFatal(e)
        wrapWrapper(e, e)
    }.finishUnit()

    /**
     * This mirrors replyYesToMessageTemplate with the no mutation, including the
     * messageId-then-roomId parameter order and the mapped message returned on success.
     */
    suspend fun replyNoToMessageTemplate(
        messageId: Int,
        roomId: String
    ) = try {
        EitherRight(
            authApolloClient
                .mutation(
                    ReplyNoToMessageTemplateMutation(
                        chatId = roomId,
                        messageId = messageId,
                    ),
                )
                .execute()
                .let { response ->
                    try {
                        if (response.hasErrors() || response.data == null)
                            EitherLeft(response.toApiError())
                        else
                            EitherRight(response.data!!.chat.message.template!!.respond.messageFields.toMessageDto())
                    } catch (e: Throwable) {
                        rethrowIfFatal(e)
                        EitherLeft(UnknownError(e.message ?: ""))
                    }
                }
        )
    } catch (e: Throwable) {
        rethrowIfFatal(e)
        wrapWrapper(e, e)
    }.finish()

    /**
     * This mirrors the yes and no replies with the acknowledge mutation. The right value is the
     * message mapped from the respond payload, so a missing template again surfaces as an
     * UnknownError.
     */
    suspend fun acknowledgeMessageTemplate(
        messageId: Int,
        roomId: String
    ) = try {
        EitherRight(
            authApolloClient
                .mutation(
                    AcknowledgeMessageTemplateMutation(
                        chatId = roomId,
                        messageId = messageId,
                    ),
                )
                .execute()
                .let { response ->
                    try {
                        if (response.hasErrors() || response.data == null)
                            EitherLeft(response.toApiError())
                        else
                            EitherRight(
                                response.data!!
                                    .chat
                                    .message
                                    .template!!
                                    .respond
                                    .messageFields
                                    .toMessageDto()
                            )
                    } catch (e: Throwable) {
                        rethrowIfFatal(e)
                        EitherLeft(UnknownError(e.message ?: ""))
                    }
                }
        )
    } catch (e: Throwable) {
        rethrowIfFatal(e)
        wrapWrapper(e, e)
    }.finish()

    // Maps a thrown failure to an app error, flattens the nested result and logs any error
    private inline fun <reified T> Either<Throwable, Either<ApiError, T>>.finish(): Either<ApiError, T> = this
        .fold(
            ifLeft = {
                EitherLeft(it.asAppError(null))
            },
            ifRight = {
                EitherRight(it)
            }
        ).unwrapWrapper().tapLeft {
            // Every left is logged, whether it came from a GraphQL error, a read failure or a
            // thrown call failure. A right passes through without logging.
            logger.logError("$it")
        }

    // Like finish, but a thrown failure becomes an unknown error
    private inline fun <reified T> Either<Throwable, Either<ApiError, T>>.finishList(): Either<ApiError, T> = this
        .fold(
            ifLeft = {
                EitherLeft(it.asUnknownError())
            },
            ifRight = {
                EitherRight(it)
            }
        ).unwrapWrapper().tapLeft {
            // The only difference from finish is the mapping of thrown failures: asUnknownError
            // takes no argument, while finish calls asAppError with null.
            logger.logError("$it")
        }

    /**
     * This is the Unit-only form of finishList with the same conversion of thrown failures and the
     * same logging. It needs no reified type because the value type is fixed.
     */
    private inline fun Either<Throwable, Either<ApiError, Unit>>.finishUnit(): Either<ApiError, Unit> = this
        .fold(
            ifLeft = {
                EitherLeft(it.asUnknownError())
            },
            ifRight = {
                EitherRight(it)
            }
        ).unwrapWrapper().tapLeft {
            // Favour and unfavour failures are logged here with the same string form of the error
            // as in the other helpers.
            logger.logError("$it")
        }
}
