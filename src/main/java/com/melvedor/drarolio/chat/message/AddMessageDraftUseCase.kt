/*
 * Saves a message draft through the repository and logs, rather than rethrows, any failure
 * reported by suspendCatching.
 */
package com.melvedor.drarolio.chat.message

import logging.Logger
import com.melvedor.drarolio.chat.data.ChatRepository
import app.chat.request.DraftParams

class AddMessageDraftUseCase(
    private val repository: ChatRepository,
    private val logger: Logger,
) {
    /**
     * Returns Unit, so a failed save shows up only in the log.
     */
    suspend operator fun invoke(draft: DraftParams) {
        suspendCatching {
            repository.saveDraft(draft.draft)
        }.onFailure {
            logger.error(it, "Failed to add message draft")
        }
    }
}
