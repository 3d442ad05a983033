/*
 * Mutes a chat and returns the repository's Boolean result as an Outcome.
 */
package com.melvedor.drarolio.chat

import com.melvedor.drarolio.chat.data.ChatRepository
import chatdomain.MuteChatParams
import logging.Logger as Logger2
import outcome.Outcome
import outcome.onFailure
import outcome.runCatching

class MuteConversationUseCase(
    private val repository: ChatRepository,
    private val logger: Logger2
) {
    suspend operator fun invoke(params: MuteChatParams): Outcome<Boolean, Throwable> {
        // On failure, the error is logged with a fixed message and the chat id as context.
        return outcome.runCatching { repository.muteChat(params.chatId) }
            .onFailure { logger.logError("Failed to mute chat", it, mapOf("chat_id" to params.chatId)) }
    }
}
