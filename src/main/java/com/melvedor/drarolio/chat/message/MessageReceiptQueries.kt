package com.melvedor.drarolio.chat.message

import com.melvedor.drarolio.chat.data.ChatRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.chat.request.ChatMessageKeyParams
import app.chat.request.ChatMessageParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import logging.Logger as Logger2

class MessageReceiptQueries(
  private val dispatcher: CoroutineDispatcher,
  private val repository: ChatRepository,
  internal val logger: Logger2
) {

  /**
   * Both the repository query and the mapping run on dispatcher through flowOn, while collectors
   * keep their own context.
   */
  fun getDeliveryReceiptsForMessage(params: ChatMessageParams): Flow<List<DeliveryReceipt>> =
    repository.getDeliveryReceiptForMessage(params.messageId, params.chatId)
      .map { it.map(DeliveryReceiptEntity::asExternalModel) }
      .flowOn(dispatcher)

  /**
   * Each emission is a whole list mapped item by item, so an empty list stays empty.
   */
  fun getMessageWithReadReceipts(params: ChatMessageKeyParams): Flow<List<ReadReceipt>> =
    repository.getReadReceiptsForMessage(params.messageId, params.chatId)
      .map { it.map(ReceiptEntity::asExternalModel) }
      .flowOn(dispatcher)
}
