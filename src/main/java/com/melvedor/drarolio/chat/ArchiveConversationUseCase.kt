/*
 * Archives one chat by wrapping its raw id in a ChatId and calling the repository, returning the
 * result as an Outcome and logging any failure before returning it.
 */
package com.melvedor.drarolio.chat

import app.chat.params.ChatIdParams
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.chat.data.ChatRepository
import logging.Logger as Logger2
import outcome.Outcome
import outcome.onFailure
import outcome.runCatching

class ArchiveConversationUseCase(
    private val repository: ChatRepository,
    private val logger: Logger2
) {
    suspend operator fun invoke(params: ChatIdParams): Outcome<Unit, Throwable> {
        return outcome.runCatching { repository.archiveChat(ChatId(params.chatId)) }
            .onFailure { logger.logError(it) }
    }
}
