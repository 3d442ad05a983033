package com.melvedor.drarolio.ui.templatemessage

import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.MessageId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the response to template message [messageId] in chat [chatId] (the response review step's
 * right button): the send below runs in the view model's scope.
 */
internal fun MessageTemplateVM.doSendResponse(chatId: ChatId, messageId: MessageId) {
    viewModelScope.launch { doSendResponse(this@doSendResponse, chatId.rawValue, messageId.rawValue) }
}

/**
 * Runs [sendResponseDrafts] through [MessageTemplateVM.concurrencyLock]: drains the in-flight
 * uploads, rebuilds the review form with the finished MEDIA attachment values, and sends the reply
 * (text + conversation id + request id + rebuilt form response + priority).
 *
 *  - **Partial-failure.** If loading the uploads fails or any upload carries a `Left`, nothing is
 *    sent and an error message is emitted.
 *
 *  - **Happy path.** Send the reply with the rebuilt form response and emit the yes event. On
 *    `Left`, [handleError] handles the error.
 *
 * @param text Composed reply text.
 * @param conversationId Conversation that receives the reply.
 */
internal suspend fun CoroutineScope.doSendResponse(
    viewModel: MessageTemplateVM,
    text: String,
    conversationId: Int,
) {
    // The whole drain-and-send runs while the lock is held, so two sends cannot interleave.
    viewModel.concurrencyLock.withLock {
        viewModel.sendResponseDrafts(text, conversationId)
    }
}
