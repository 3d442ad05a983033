/*
 * Passes the params' attachments to the repository as attachment messages and logs any failure
 * instead of raising it.
 */
package com.melvedor.drarolio.chat.message

import logging.Logger
import com.melvedor.drarolio.chat.data.ChatRepository
import app.chat.request.AttachmentParams

class AddPendingOutgoingAttachments(
    private val repository: ChatRepository,
    private val logger: Logger
) {
    /**
     * Returns Unit, so a failed add shows up only in the log.
     */
    suspend operator fun invoke(params: AttachmentParams) {
        suspendCatching {
            repository.addAttachmentMessages(params.attachments)
        }.onFailure { e ->
            logger.logError(e)
        }
    }
}
