package app.chat.request

import androidx.paging.PagingSource
import app.model.message.MessageWithSender

/** The local source the conversation's pages are read from: one chat's stored messages with their senders. */
typealias LocalMessagesSource = PagingSource<Int, MessageWithSender>

/**
 * The local source of the chat [params] names: its stored messages with their senders, newest
 * first. Each call builds a new source and records it in [ChatRemoteMediator.mediatorState], so
 * that always refers to the most recently built one.
 */
internal fun ChatRemoteMediator.localMessages(params: PagedChatParams): LocalMessagesSource =
    chatLocalSource.database.messageWithSenderDao()
        .messagesPagingSource(params.chatId.rawValue)
        .also { mediatorState = it }
