/*
 * Retries sending a message through retryMessageWithUniqueId, keyed by its uniqueId.
 */
package com.melvedor.drarolio.ui.home.chat.message

import app.chat.message.ChatMessage as MessageItem
import app.chat.message.TextMessage
import app.chat.request.UniqueKeyParams

suspend fun MessageFragmentVM.retryBody(message: MessageItem) {
    // Callers must pass a TextMessage, because this cast throws for any other message type.
    retryMessageWithUniqueId.retryMessageWithUniqueId(
        UniqueKeyParams((message as TextMessage).uniqueId)
    )
}
