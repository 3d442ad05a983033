/*
 * Unmutes one chat through the repository and returns the outcome as a result, passing any
 * failure, with the chat id, to the logger.
 */
package com.melvedor.drarolio.chat

import app.chat.params.ChatIdParamsT
import com.melvedor.drarolio.chat.data.ChatRepository
import logging.ErrorLogger
import app.result.ApiResult as Result
import outcome.onFailure
import com.melvedor.drarolio.common.ChatId

class UnMuteConversationUseCase(
    val repository: ChatRepository,
    val logger: ErrorLogger,
) {
    suspend operator fun invoke(chatIdParams: ChatIdParamsT): Result<Boolean> {
        return outcome.runCatching { repository.unmuteChat(ChatId(chatIdParams.chatId)) }
            .onFailure {
                // Logging here does not change the returned result, so the caller still sees the
                // failure.
                logger.i("Failed to unmute chat", it, mapOf("chat_id" to chatIdParams.chatId))
            }
    }

}
