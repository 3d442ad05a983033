package app.chat.request

import app.auth.query.RoomPagingSource
import app.bridge.DelegatingHandler
import storage.DatabaseHolder as MultiDispatcher
import app.model.UiTextUtils
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource
import com.melvedor.drarolio.data.mappers.MessageEntityToMessage
import logging.Logger as Logger2

class ChatRemoteMediator(
    private val chatRemoteDataSource: ChatRemoteDataSource,
    private val chatLocalSource: MultiDispatcher,
    internal val messageMapper: MessageEntityToMessage,
    private val socketSource: DelegatingHandler,
    private val logger: Logger2
) : UiTextUtils() {
    /**
     * Mutable and starts as null, so every reader must handle the unassigned case before use.
     */
    var mediatorState: RoomPagingSource? = null

}
