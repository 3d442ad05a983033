/*
 * Exposes one chat's messages as paged ChatMessage data. pagedFlow builds a Pager whose
 * MessageRemoteMediator gets the raw chat id and the remote, database and socket sources. The
 * Pager reads pages through localMessages, and every emitted page goes to MessageMappingCollector
 * together with this object.
 */
package app.chat.request

import app.chat.request.LocalMessagesSource as RoomPagingSource
import app.bridge.DelegatingHandler
import storage.DatabaseHolder as MultiDispatcher
import app.model.UiTextUtils
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.chat.message.ChatMessage
import app.model.PagingParams
import app.model.PagingUseCase
import app.model.message.MessageWithSender
import com.melvedor.drarolio.chat.message.MessageMappingCollector
import com.melvedor.drarolio.chat.message.data.MessageRemoteMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource
import com.melvedor.drarolio.data.mappers.MessageEntityToMessage
import logging.Logger as Logger2

class ChatRemoteMediator(
    private val chatRemoteDataSource: ChatRemoteDataSource,
    internal val chatLocalSource: MultiDispatcher,
    internal val messageMapper: MessageEntityToMessage,
    private val socketSource: DelegatingHandler,
    private val logger: Logger2
) : PagingUseCase<ChatMessage>() {
    var mediatorState: RoomPagingSource? = null

    /**
     * Pages one chat's messages: MessageRemoteMediator fetches pages into the database and the
     * local source (localMessages, which records itself in mediatorState) is what gets read;
     * each row is mapped to a ChatMessage.
     */
    @OptIn(ExperimentalPagingApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun pagedFlow(params: PagingParams): Flow<PagingData<ChatMessage>> {
        // Any PagingParams other than PagedChatParams throws ClassCastException here; after this
        // line params is smart-cast, which gives access to chatId and pagingConfig.
        params as PagedChatParams
        // Paging calls pagingSourceFactory again for each new generation after an invalidation, so
        // localMessages must return a fresh source every time; a null initialKey starts from the
        // source's first load.
        val pager = Pager(
            config = params.pagingConfig,
            initialKey = null,
            remoteMediator = MessageRemoteMediator(
                params.chatId.rawValue,
                chatLocalSource,
                chatRemoteDataSource,
                socketSource,
                logger
            ),
            pagingSourceFactory = { localMessages(params) }
        )
        // The returned flow is cold, and each collection of it starts its own collection of
        // pager.flow.
        return flow { pager.flow.collect(MessageMappingCollector(this, this@ChatRemoteMediator)) }
    }
}
