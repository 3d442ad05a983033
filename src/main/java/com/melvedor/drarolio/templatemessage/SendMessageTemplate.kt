/*
 * Sends a message template through the chat repository and returns Either of Throwable or Done,
 * logging any error before returning it unchanged.
 */
package com.melvedor.drarolio.templatemessage

import chat.ChatRepository
import com.melvedor.drarolio.chat.data.ChatRepository as ChatRepositoryImpl
import common.Done
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import errors.leftOf
import logging.ErrorLogger
import logging.Logger
import params.SendInput
import kotlin.coroutines.cancellation.CancellationException

class SendMessageTemplate(
    private val repository: ChatRepository,
    private val logger: Logger,
) {

    suspend fun send(input: SendInput): Either<Throwable, Done> {
        val result: Either<Throwable, Done> = try {
            (repository as ChatRepositoryImpl).sendMessageTemplate(input.message)
            // Done marks success, and any value returned by the send call is discarded.
            EitherRight(Done)
        } catch (e: CancellationException) {
            // Cancellation bypasses both the logging and the Either, so the calling coroutine is
            // cancelled as normal.
            throw e
        } catch (e: Throwable) {
            leftOf(e, e)
        }
        if (result is EitherLeft) {
            (logger as ErrorLogger).logError(result.value)
        }
        return result
    }
}
