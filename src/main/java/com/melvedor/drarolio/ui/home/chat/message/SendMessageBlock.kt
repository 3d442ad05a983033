/*
 * Wraps the outgoing text message in OutgoingParams and runs the view model's send-message use
 * case.
 */
package com.melvedor.drarolio.ui.home.chat.message

import app.chat.message.OutgoingTextMessage
import app.chat.request.OutgoingParams

suspend fun MessageFragmentVM.sendMessageBlock(message: OutgoingTextMessage) {
    sendMessageUseCase.execute(OutgoingParams(message))
}
