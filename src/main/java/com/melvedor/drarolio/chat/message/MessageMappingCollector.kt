/*
 * Maps each emitted PagingData of messages with senders to chat messages and forwards it to the
 * wrapped collector.
 */
package com.melvedor.drarolio.chat.message

import androidx.paging.PagingData
import androidx.paging.map
import app.chat.message.ChatMessage
import app.model.message.MessageWithSender
import kotlinx.coroutines.flow.FlowCollector
import app.chat.request.ChatRemoteMediator

class MessageMappingCollector(
    private val upstream: FlowCollector<PagingData<ChatMessage>>,
    private val mapper: ChatRemoteMediator,
) : FlowCollector<PagingData<MessageWithSender>> {
    override suspend fun emit(value: PagingData<MessageWithSender>) {
        // Null mapper output becomes an EmptyMessage, so every mapped item is non-null.
        val mappedData = value.map(FetchMessagesExecuteLambda(mapper)::invoke)
        upstream.emit(mappedData)
    }
}
