/*
 * Passes the given chat messages and the view model's chat repository to
 * DraftMessageUseCase.sendMessages.
 */
package com.melvedor.drarolio.ui.home.chat.message

import app.chat.message.ChatMessage
import com.melvedor.drarolio.chat.DraftMessageUseCase

suspend fun MessageFragmentVM.sendDeliveryReceiptsBlock(messages: List<ChatMessage>) {
    DraftMessageUseCase.sendMessages(chatRepository, messages)
}
