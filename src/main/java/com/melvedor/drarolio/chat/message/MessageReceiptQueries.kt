/*
 * Exposes two repository receipt streams as Result2 flows, handing any upstream exception to a
 * catch handler built for that query and moving all upstream work onto the injected dispatcher.
 */
package com.melvedor.drarolio.chat.message

import com.melvedor.drarolio.chat.data.ChatRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.chat.request.ChatMessageKeyParams
import app.chat.request.ChatMessageParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import app.core.result.Result2
import kotlinx.coroutines.flow.map
import logging.Logger as Logger2

class MessageReceiptQueries(
  private val dispatcher: CoroutineDispatcher,
  private val repository: ChatRepository,
  internal val logger: Logger2
) {

  /**
   * The map passes each item through unchanged and only widens its type. The catch sees failures
   * from the repository flow and the map, but not from the collector. Because flowOn comes last,
   * the repository flow, the map and the catch handler all run on the dispatcher.
   */
  fun getDeliveryReceiptsForMessage(params: ChatMessageParams): Flow<Result2<Throwable, Any?>> =
    repository.getDeliveryReceiptForMessage(params.messageId, params.chatId)
      .map<_, Result2<Throwable, Any?>> { it }
      .catch { GetDeliveryReceiptsForMessageCatch(this@MessageReceiptQueries)(this, it) }
      .flowOn(dispatcher)

  /**
   * Each emission is the repository's whole snapshot or its failure; a thrown failure is logged and emitted as a failed result.
   */
  fun getMessageWithReadReceipts(params: ChatMessageKeyParams): Flow<Result2<Throwable, Any?>> =
    repository.getReadReceiptsForMessage(params.messageId, params.chatId)
      .map<_, Result2<Throwable, Any?>> { it }
      .catch { GetMessageWithReadReceiptsCatch(this@MessageReceiptQueries)(this, it) }
      .flowOn(dispatcher)
}
