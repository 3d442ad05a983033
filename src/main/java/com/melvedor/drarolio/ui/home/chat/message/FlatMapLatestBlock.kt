/*
 * Checks that the chat id and type are set, builds paging parameters from the chat id and the
 * shared paging config, then forwards each page snapshot of that chat's messages to emit.
 */
package com.melvedor.drarolio.ui.home.chat.message

import androidx.paging.PagingData
import com.melvedor.drarolio.common.ChatId
import app.chat.request.PagedChatParams

suspend fun MessageFragmentVM.flatMapLatestBlock(emit: suspend (PagingData<ConversationMessage>) -> Unit) {
    // A missing id or type throws IllegalStateException here, before any paging starts.
    checkNotNull(chatId) { "chatId is required but was missing" }
    checkNotNull(chatType) { "chatType is required but was missing" }
    val params = PagedChatParams(
        chatId = ChatId(getChatId()), pagingConfig = MessageFragmentVM.pagingConfig
    )
    conversationMessages.pagedMessages(params).collect { emit(it) }
}
