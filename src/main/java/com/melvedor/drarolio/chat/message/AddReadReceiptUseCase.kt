/*
 * Records a read receipt for one message and user through the repository, returning the outcome.
 */
package com.melvedor.drarolio.chat.message

import logging.Logger
import com.melvedor.drarolio.chat.data.ChatRepository
import app.chat.request.MessageUserParams
import app.result.ApiResult as Result2

class AddReadReceiptUseCase(
    private val repository: ChatRepository,
    private val logger: Logger
) {
    /**
     * A failure is logged here, and the caller also receives the result to inspect.
     */
    suspend operator fun invoke(params: MessageUserParams): Result2<Boolean> = suspendCatching {
        repository.addReadReceiptForMessage(params.messageId, params.userId)
    }.onFailure { logger.logError(it) }
}
