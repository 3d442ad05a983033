/*
 * Sends a yes reply to a message template and follows the same path as the no reply. The
 * repository's Either is wrapped as a right, a throw becomes a left that is logged and converted
 * by toFailure, and flatten merges both layers into one Either of Failure or Unit.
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

class ReplyYesToMessageTemplate(
    private val repository: MessageTemplateRepository,
    private val logger: Logger,
) {

    suspend fun replyYes(messageId: Int, chatId: String): Either<Failure, Unit> {
        val result: Either<Throwable, Either<Failure, Unit>> = try {
            EitherRight(repository.replyYesToMessageTemplate(messageId, chatId))
        } catch (e: CancellationException) {
            // Checked before Throwable so a cancelled coroutine keeps cancelling rather than
            // returning a Failure.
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
