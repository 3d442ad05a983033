/*
 * Sets a chat's avatar through the shared UseCase base, which receives the logger.
 */
package com.melvedor.drarolio.chat

import app.chat.params.ChatFileParams
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.UseCase
import logging.Logger as Logger2

class SetConversationAvatarUseCase(
    private val repository: ChatRepository,
    logger: Logger2
) : UseCase<ChatFileParams, Unit>(logger) {
    override suspend fun execute(params: ChatFileParams) {
        // The file id comes first, and the chat id is passed raw, not wrapped in ChatId.
        repository.updateChatAvatar(params.fileId, params.chatId)
    }
}
