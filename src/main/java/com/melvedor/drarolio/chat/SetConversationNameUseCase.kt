package com.melvedor.drarolio.chat

import app.chat.params.ChatNameParams
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.UseCase
import logging.Logger as Logger2

class SetConversationNameUseCase(
    private val repository: ChatRepository,
    logger: Logger2
) : UseCase<ChatNameParams, Unit>(logger) {
    override suspend fun execute(params: ChatNameParams) {
        // The chat id comes first, then the new name; no name clears the title.
        repository.updateChatTitle(ChatId(params.chatId), params.name.orEmpty())
    }
}
