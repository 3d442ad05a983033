/*
 * Sends a no reply to a message template and returns Either of Failure or Unit. A throw from the
 * repository is logged and converted with toFailure, then flattened with the repository's own
 * Either, so a caller sees one left whether the repository returned a failure or threw.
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

class ReplyNoToMessageTemplate(
    private val repository: MessageTemplateRepository,
    private val logger: Logger,
) {

    suspend fun replyNo(messageId: Int, chatId: String): Either<Failure, Unit> {
        val result: Either<Throwable, Either<Failure, Unit>> = try {
            EitherRight(repository.replyNoToMessageTemplate(messageId, chatId))
        } catch (e: CancellationException) {
            // Must stay ahead of the Throwable catch so that cancellation is not swallowed as an
            // ordinary failure.
            throw e
        } catch (e: Throwable) {
            leftOf(e, e)
        }
        val mapped: Either<Failure, Either<Failure, Unit>> = when (result) {
            is EitherLeft -> {
                (logger as ErrorLogger).logError(result.value)
                EitherLeft(toFailure(result.value))
            }
            is EitherRight -> EitherRight(result.value)
        }
        return flatten(mapped)
    }
}
