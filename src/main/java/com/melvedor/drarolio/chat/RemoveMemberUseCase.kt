/*
 * Removes a recipient from a chat, returning an Outcome with no logging.
 */
package com.melvedor.drarolio.chat

import app.chat.params.ChatRecipientParams
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.chat.data.ChatRepository
import outcome.Outcome
import outcome.runCatching

class RemoveMemberUseCase(private val repository: ChatRepository) {
    suspend operator fun invoke(params: ChatRecipientParams): Outcome<Unit, Throwable> {
        // Only the chat id is wrapped in ChatId; the recipient is passed as it arrives.
        return outcome.runCatching { repository.removeMember(ChatId(params.chatId), params.recipient) }
    }
}
