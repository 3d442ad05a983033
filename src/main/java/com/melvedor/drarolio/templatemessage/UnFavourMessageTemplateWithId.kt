/*
 * Removes a message template from favourites through the repository, catching any thrown
 * exception, logging it and converting it with toUnknownError into a failed Result2.
 */
package com.melvedor.drarolio.templatemessage

import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository2
import app.core.result.Result2
import app.api.model.HasMessage
import app.core.result.toResult2
import result.mapError
import arrow.core.Either.Companion.catch as runSafely
import app.api.model.toUnknownError
import logging.Logger as Logger2
import eithers.unwrapWrapper

class UnFavourMessageTemplateWithId(
    private val repository: MessageTemplateRepository2,
    private val logger: Logger2,
) {

    operator suspend fun invoke(
        chatId: String,
        messageTemplateId: String,
    ): Result2<HasMessage, Unit?> {
        // The raw caught throwable is logged before mapError replaces it.
        return runSafely {
            // chatId is passed as the repository's formId.
            repository.unFavourMessageTemplateWithId(
                formId = chatId,
                templateId = messageTemplateId,
            )
        }.onLeft { logger.logError(it) }.mapError { it.toUnknownError() }.toResult2().unwrapWrapper()
    }
}
