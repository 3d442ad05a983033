/*
 * Unarchives a chat through the shared UseCase base, which receives the logger.
 */
package com.melvedor.drarolio.chat

import com.melvedor.drarolio.chat.data.ChatRepository
import app.chat.params.ChatIdParams as UnArchiveChatParams
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.UseCase
import logging.Logger as Logger2

class UnArchiveChatUseCase(
    private val repository: ChatRepository,
    logger: Logger2
) : UseCase<UnArchiveChatParams, Unit>(logger) {
    override suspend fun execute(params: UnArchiveChatParams) {
        // The raw chat id from the params is wrapped in ChatId before the repository call.
        repository.unArchiveChat(ChatId(params.chatId))
    }
}
