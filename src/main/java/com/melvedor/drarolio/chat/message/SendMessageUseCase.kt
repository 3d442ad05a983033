/*
 * Sends one outgoing text message through the repository as a UseCase step.
 */
package com.melvedor.drarolio.chat.message

import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.UseCase
import app.chat.request.OutgoingParams
import logging.Logger as Logger2

class SendMessageUseCase(
    private val repository: ChatRepository,
    logger: Logger2
) : UseCase<OutgoingParams, Unit>(logger) {

  /**
   * The logger only goes to the UseCase base. execute itself catches nothing, so a failure from
   * sendTextMessage propagates out of execute.
   */
  override suspend fun execute(params: OutgoingParams) {
    val outgoingMessage = params.outgoingMessage
    repository.sendTextMessage(outgoingMessage)
  }
}
