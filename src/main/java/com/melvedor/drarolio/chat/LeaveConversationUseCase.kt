/*
 * Leaves a chat and returns the repository's Boolean result as an Outcome, with no logging of
 * failures.
 */
package com.melvedor.drarolio.chat

import com.melvedor.drarolio.chat.data.ChatRepository
import chatdomain.LeaveChatParams
import outcome.Outcome
import outcome.runCatching

class LeaveConversationUseCase(private val repository: ChatRepository) {
    suspend operator fun invoke(params: LeaveChatParams): Outcome<Boolean, Throwable> {
        return outcome.runCatching { repository.leaveChat(params.chatId) }
    }
}
