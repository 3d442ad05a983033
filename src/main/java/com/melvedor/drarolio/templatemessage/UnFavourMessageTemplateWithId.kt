package com.melvedor.drarolio.templatemessage

import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository2
import app.core.result.Result2
import either.mapError
import either.onLeft
import either.runSafely
import app.api.model.toUnknownError
import logging.Logger as Logger2
import util.unWrapIfNeeded

class UnFavourMessageTemplateWithId(
    private val repository: MessageTemplateRepository2,
    private val logger: Logger2,
) {

    operator suspend fun invoke(
        chatId: String,
        messageTemplateId: String,
    ): Result2<Unit> {
        // The failure is logged before mapError, so the log keeps the original error while callers
        // only get the one converted by toUnknownError.
        return runSafely {
            repository.unFavourMessageTemplateWithId(
                chatId = chatId,
                messageTemplateId = messageTemplateId,
            )
        }.onLeft { logger.logError(it) }.mapError { it.toUnknownError() }.unWrapIfNeeded()
    }
}
