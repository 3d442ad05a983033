/*
 * Retries an attachment upload by setting the message's status back to SENDING through
 * messageUpdates, keyed by its uniqueId.
 */
package com.melvedor.drarolio.ui.home.chat.message

import com.melvedor.drarolio.chat.message.models.MessageStatus
import app.chat.message.ChatMessage as MessageItem
import app.chat.request.MessageStatusParams

suspend fun MessageFragmentVM.retryAttachmentUploadBody(message: MessageItem) {
    messageUpdates.updateMessageToStatus(
        MessageStatusParams(
            MessageStatus.SENDING,
            message.uniqueId,
        )
    )
}
