/*
 * Sends read receipts for a batch of message ids in one chat through the repository.
 */
package com.melvedor.drarolio.chat.message

import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.UseCase
import app.chat.request.ChatMessageIdsParams
import logging.Logger as Logger2

class SendReadReceiptsUseCase(
    private val repository: ChatRepository,
    logger: Logger2
) : UseCase<ChatMessageIdsParams, Unit>(logger) {

  override suspend fun execute(params: ChatMessageIdsParams) {
    // The whole id list goes in one call, with no filtering here, so empty or duplicate ids reach
    // the repository unchanged.
    repository.sendReadReceipts(params.chatId, params.messageIds)
  }
}
