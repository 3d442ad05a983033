/*
 * Emits the given message on the view model's downloadEvents flow.
 */
package com.melvedor.drarolio.ui.home.chat.message

import app.chat.message.ChatMessage

suspend fun MessageFragmentVM.showQuotedViewBlock(message: ChatMessage) {
    downloadEvents.emit(message)
}
