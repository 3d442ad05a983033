/*
 * Sends a reply with field values to a message template and returns Either of Failure or Unit. The
 * input's chatId, messageId, uniqueId, fields and priority are passed through in that order; a
 * thrown error is logged and mapped to a Failure, and the result is flattened with the
 * repository's Either.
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
import params.ReplyInput
import kotlin.coroutines.cancellation.CancellationException

class ReplyToMessageTemplate(
    private val repository: MessageTemplateRepository,
    private val logger: Logger,
) {

    suspend fun reply(input: ReplyInput): Either<Failure, Unit> {
        val result: Either<Throwable, Either<Failure, Unit>> = try {
            EitherRight(
                repository.replyToMessageTemplate(
                    input.chatId,
                    input.messageId,
                    input.uniqueId,
                    input.fields,
                    input.priority,
                ),
            )
        } catch (e: CancellationException) {
            // Rethrown first so coroutine cancellation stops the reply instead of surfacing as a
            // logged Failure.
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
        // A left returned by the repository comes back unchanged, while a thrown exception comes
        // back as its toFailure value.
        return flatten(mapped)
    }
}
