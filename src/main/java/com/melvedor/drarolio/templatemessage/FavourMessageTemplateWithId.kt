/*
 * Marks a message template as favoured for a chat and returns Either of Failure or Any?. A thrown
 * error is logged as soon as it is caught and then mapped to a Failure, so flattening yields
 * either that Failure or the repository's own result unchanged.
 */
package com.melvedor.drarolio.templatemessage

import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository2 as MessageTemplateRepository
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import errors.leftOf
import extensions.flatten
import app.api.model.AppError as Failure
import failure.toFailure
import logging.ErrorLogger
import logging.Logger
import kotlin.coroutines.cancellation.CancellationException

class FavourMessageTemplateWithId(
    private val repository: MessageTemplateRepository,
    private val logger: Logger,
) {

    suspend fun favour(chatId: String, templateId: String): Either<Failure, Any?> {
        val result: Either<Throwable, Either<Failure, Any?>> = try {
            EitherRight(repository.favourMessageTemplateWithId(chatId, templateId))
        } catch (e: CancellationException) {
            // Rethrown before the Throwable catch so coroutine cancellation propagates rather than
            // being logged and returned as a Failure.
            throw e
        } catch (e: Throwable) {
            leftOf(e, e)
        }
        if (result is EitherLeft) {
            (logger as ErrorLogger).logError(result.value)
        }
        val mapped: Either<Failure, Either<Failure, Any?>> = when (result) {
            is EitherLeft -> EitherLeft(toFailure(result.value))
            is EitherRight -> EitherRight(result.value)
        }
        return flatten(mapped)
    }
}
