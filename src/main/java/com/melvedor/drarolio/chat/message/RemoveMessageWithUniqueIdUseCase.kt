/*
 * Removes a stored message by its unique id and reports the outcome as a Boolean.
 */
package com.melvedor.drarolio.chat.message

import U7.rethrowNonRecoverable
import com.melvedor.drarolio.chat.data.ChatRepository
import app.chat.request.UniqueIdParams
import logging.Logger as Logger2

class RemoveMessageWithUniqueIdUseCase(
    private val repository: ChatRepository,
    private val logger: Logger2
) {

  suspend operator fun invoke(params: UniqueIdParams): Boolean {
    return try {
      // The repository's own Boolean is returned as is.
      repository.removeMessageWithUniqueId(params.uniqueId)
    } catch (e: Throwable) {
      // Anything this call does not rethrow is logged at info level, keyed by the unique id, and
      // reported as false.
      e.rethrowNonRecoverable()
      logger.i(
        "Failed to remove message with unique id",
        e,
        mapOf("unique_id" to params.uniqueId)
      )
      false
    }
  }
}
