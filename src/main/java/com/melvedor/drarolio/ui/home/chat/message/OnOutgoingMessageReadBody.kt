package com.melvedor.drarolio.ui.home.chat.message

suspend fun MessageFragmentVM.onOutgoingMessageReadBody(
    messageId: Int,
    chatId: String,
) {
    // Only the receipt call is held under the limiter; the refresh runs after it is released.
    concurrencyLimiter.withLock {
        markReadReceipt(messageId, chatId)
    }

    // Refresh the paged messages to reflect read status changes
    val messages = conversationMessages.pagingHandle
    messages?.c()
}
