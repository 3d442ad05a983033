/*
 * Receipt work is started as child coroutines of the receiver scope, so it runs alongside the
 * local save rather than before it. The function itself returns once the save finishes and does
 * not wait for those child jobs. The read-receipt path is chosen by a feature flag, and both
 * repository accesses cast to ChatRepository, which throws if the repository is another type.
 */
package com.melvedor.drarolio.ui.home.chat.message

import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.chat.DraftMessageUseCase
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.session.IncomingMessageDTO
import app.chat.request.ChatMessageIdsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Handles an incoming real-time message: sends a read receipt unless
 * [MelveDor.debugEnabled] is set, sends a delivery receipt, then
 * persists the message locally.
 */
suspend fun CoroutineScope.handleIncomingMessage(
        m: MessageFragmentVM,
        chatId: String,
        incomingMessage: IncomingMessageDTO,
    ) {
        if (!MelveDor.debugEnabled) {
            // When the V2 flag is on, the repository sends receipts directly; otherwise the
            // receipts go through the use case with the same chat id and id list.
            if (m.featureFlagService.isReadDeliveryReceiptV2Enabled()) {
                launch {
                    val ids = listOf(incomingMessage.id)
                    (m.chatRepository.repository as ChatRepository).sendReadReceiptsV2(chatId, ids)
                }
            } else {
                launch {
                    val ids = listOf(incomingMessage.id)
                    m.sendReadReceiptsUseCase.execute(ChatMessageIdsParams(chatId, ids))
                }
            }
        }
        // The log line runs only after sendMessages returns in this same coroutine. This job is
        // not awaited before saveIncomingMessage.
        launch {
            DraftMessageUseCase.sendMessages(m.chatRepository, listOf(incomingMessage.id))
            AppLogger.log(m.logger, "Delivery receipt sent for message: ${incomingMessage.id}")
        }
        (m.addIncomingMessageUseCase.repository as ChatRepository).saveIncomingMessage(ChatId(chatId), incomingMessage)
    }
