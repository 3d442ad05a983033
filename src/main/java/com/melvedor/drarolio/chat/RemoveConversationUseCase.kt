package com.melvedor.drarolio.chat

import com.melvedor.drarolio.chat.data.ChatRepository
import chatdomain.RemoveChatParams
import logging.Logger as Logger2

class RemoveConversationUseCase(
    private val repository: ChatRepository,
    private val logger: Logger2
) {
    suspend operator fun invoke(params: RemoveChatParams) {
        // The standard library runCatching is used, so failures are logged and then rethrown
        // to callers.
        runCatching { repository.removeConversation(params.chatId) }
            .onFailure { logger.logError(it) }
            .getOrThrow()
    }
}
