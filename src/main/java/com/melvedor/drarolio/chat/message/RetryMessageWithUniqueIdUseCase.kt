/*
 * Asks the repository to retry a message by its unique id, with no result for the caller.
 */
package com.melvedor.drarolio.chat.message

import U7.rethrowNonRecoverable
import com.melvedor.drarolio.chat.data.ChatRepository
import app.chat.request.UniqueKeyParams
import logging.Logger as Logger2

class RetryMessageWithUniqueIdUseCase(
    private val repository: ChatRepository,
    private val logger: Logger2
) {

  suspend operator fun invoke(params: UniqueKeyParams) {
    try {
      repository.retryMessageWithUniqueId(params.uniqueId)
    } catch (e: Throwable) {
      // Failures that this call lets through are logged at debug level and swallowed, so the
      // caller sees a normal return.
      e.rethrowNonRecoverable()
      logger.d(e, "Failed to retry message with uniqueId: ${params.uniqueId}")
    }
  }
}
