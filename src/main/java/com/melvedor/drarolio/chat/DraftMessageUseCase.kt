package com.melvedor.drarolio.chat

import app.chat.message.ChatMessage
import com.melvedor.drarolio.chat.data.ChatRepository

/**
 * Tells the server that these messages reached this device (delivery receipts), by their ids.
 * A failed call is logged by the data source and not retried here.
 */
class DraftMessageUseCase(private val repository: ChatRepository) {
    suspend operator fun invoke(messageIds: List<Int>) = repository.sendDeliveryReceipts(messageIds)

    companion object {
        /** The delivery receipts for the messages a conversation screen shows. */
        suspend fun sendMessages(repository: ChatRepository, messages: List<ChatMessage>) =
            repository.sendDeliveryReceipts(messages.map { it.id })
    }
}
