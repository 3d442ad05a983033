/*
 * Sets a stored message's status, found by its unique id, through the repository.
 */
package com.melvedor.drarolio.chat.message

import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.UseCase
import app.chat.request.MessageStatusParams
import logging.Logger as Logger2

class UpdateMessageToStatusUseCase(
    private val repository: ChatRepository,
    logger: Logger2
) : UseCase<MessageStatusParams, Unit>(logger) {

  override suspend fun execute(params: MessageStatusParams) {
    // The repository takes status before uniqueId. No checks are made here, so any failure from
    // the update propagates out of execute.
    repository.updateMessageStatus(params.status, params.uniqueId)
  }
}
