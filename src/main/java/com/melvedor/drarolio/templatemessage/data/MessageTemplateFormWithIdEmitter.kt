/*
 * Emits a form's locally stored copy with its request and response, then refreshes it from the
 * remote source. The local read and the remote fetch start concurrently, so the cached model is
 * emitted without waiting for the network result. A successful fetch is stored and re-read for a
 * second emission, while a null result or a mapped error becomes a Left.
 */
package com.melvedor.drarolio.templatemessage.data

import arrow.core.Either
import apierror.MessageTemplateError
import app.api.errors.toMessageTemplateError
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the form + its latest request/response, emits it, then refreshes it from the remote source.
 */
internal suspend fun MessageTemplateRepository.messageTemplateFormWithId(
    formId: String,
    chatId: String,
): Flow<Either<MessageTemplateError, WithFormRequestResponseModel>> =
    flow {
        // This scope ties both async jobs together, so a failure in one cancels the other and is
        // rethrown from the flow.
        coroutineScope {
            val formWithReqResJob =
                async {
                    getFormWithRequestResponse(formId)
                }
            val fetchResult =
                async {
                    remoteDataSource.fetchMessageTemplateForm(
                        MessageTemplateFormRequest(
                            chatId = chatId,
                            formId = formId,
                        ),
                    )
                }

            val (localForm, formRequest, formResponse) = formWithReqResJob.await()
            emit(
                Either.Right(
                    localForm.toFormModel(formRequest, formResponse),
                ),
            )
            when (val result = fetchResult.await().mapLeft { it.toMessageTemplateError() }) {
                is Either.Right -> {
                    val message = result.value
                    // A null success becomes NotFound, which is emitted after the local model has
                    // already gone out.
                    if (message == null) {
                        emit(Either.Left(MessageTemplateError.NotFound))
                    } else {
                        val updatedWithRequestAndResponse =
                            localDataStore.toFormWithMetadata(message, localForm.metadata)
                        updateForm(updatedWithRequestAndResponse)
                        // The form is re-read after updateForm so that the second emission
                        // reflects stored state rather than the raw remote message.
                        val (freshForm, freshRequest, freshResponse) = getFormWithRequestResponse(formId)
                        emit(Either.Right(freshForm.toFormModel(freshRequest, freshResponse)))
                    }
                }
                is Either.Left -> {
                    emit(
                        Either.Left(
                            result.value,
                        ),
                    )
                }
            }
        }
    }
