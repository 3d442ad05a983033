/*
 * A long press on any message type emits it on removeEvents when its status is FAILED and on
 * retryEvents otherwise.
 */
package com.melvedor.drarolio.ui.home.chat.message

import com.melvedor.drarolio.chat.message.models.MessageStatus
import app.chat.message.ChatMessage

suspend fun MessageFragmentVM.onMessageLongClickBody(message: ChatMessage) {
    when (message.status) {
        MessageStatus.FAILED -> removeEvents.emit(message)
        else -> retryEvents.emit(message)
    }
}
