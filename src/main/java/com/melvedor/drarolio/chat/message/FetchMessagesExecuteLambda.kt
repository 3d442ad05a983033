package com.melvedor.drarolio.chat.message

import app.chat.message.ChatMessage
import app.chat.message.EmptyMessage
import app.model.message.MessageWithSender
import app.chat.request.ChatRemoteMediator

class FetchMessagesExecuteLambda(private val chatRemoteMediator: ChatRemoteMediator) {
    // Falls back to an empty message when the mapper yields nothing.
    suspend operator fun invoke(sender: MessageWithSender): ChatMessage {
      // PagingData.map needs non-null items, so an unmapped row becomes a placeholder instead of
      // being dropped.
      return chatRemoteMediator.messageMapper.map(
            sender,
            false,
            false
        ) ?: EmptyMessage()
    }
}
