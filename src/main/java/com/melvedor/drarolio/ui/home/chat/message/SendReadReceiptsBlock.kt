/*
 * Logs the message ids with the chat id, then sends them through one of two paths chosen by a
 * feature flag.
 */
package com.melvedor.drarolio.ui.home.chat.message

import app.chat.request.ChatMessageIdsParams

suspend fun MessageFragmentVM.sendReadReceiptsBlock(messageIds: List<Int>) {
    logger.log("Sending read receipts for chat", mapOf("message_ids" to messageIds, "chat_id" to getChatId()))
    // Flag off uses the read-receipt use case, flag on the repository's V2 call; both take ids as
    // strings, so 42 becomes "42".
    if (!featureFlagService.isReadDeliveryReceiptV2Enabled()) {
        sendReadReceiptsUseCase.execute(
            ChatMessageIdsParams(messageIds = messageIds.map { it.toString() }, chatId = getChatId())
        )
    } else {
        chatRepository.sendReadReceiptsV2(getChatId(), messageIds.map { it.toString() })
    }
}
