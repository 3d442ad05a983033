/*
 * Removes a message by passing its uniqueId to the removeMessageWithUniqueId use case. The result
 * is not checked.
 */
package com.melvedor.drarolio.ui.home.chat.message

import app.chat.message.ChatMessage as MessageItem
import app.chat.request.UniqueIdParams

suspend fun MessageFragmentVM.removeMessageBody(message: MessageItem) {
    removeMessageWithUniqueId.removeMessageWithUniqueId(
        UniqueIdParams(message.uniqueId)
    )
}
