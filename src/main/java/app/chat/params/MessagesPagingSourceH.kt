/*
 * Turns a MessagesPagingParams into a flow of paged Chat values (imported as Message). A Pager
 * pairs the local paging source that messageRepository builds for the priority with a
 * ChatRemoteMediator, which receives the remote data source, recipientRepository, dataStore and
 * logger. Every loaded entity is mapped through toMessage before it reaches collectors.
 */
package app.chat.params

import Wa.MessagePreviewFactory
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import storage.DatabaseHolder as MultiDispatcher
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource
import com.melvedor.drarolio.chat.data.ChatRemoteMediator
import com.melvedor.drarolio.chat.models.Chat as Message
import com.melvedor.drarolio.common.prefs.PreferenceStore
import app.model.ProfileVisibilityGridHolder
import app.model.UiTextUtils
import app.model.PagingUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger as Logger2

class MessagesPagingSourceH(
    private val chatRemoteDataSource: ChatRemoteDataSource,
    private val recipientRepository: MultiDispatcher,
    private val messageRepository: MessagePreviewFactory,
    private val dataStore: PreferenceStore,
    private val logger: Logger2
) : PagingUseCase<Message>() {

    /**
     * The opt-in is required because the remoteMediator parameter of Pager is marked
     * ExperimentalPagingApi.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun pagedFlow(params: ProfileVisibilityGridHolder): Flow<PagingData<Message>> {
        // Only MessagesPagingParams (what ChatListVM passes) is accepted; any other holder throws
        // ClassCastException before a Pager is built.
        params as MessagesPagingParams
        // Pager calls the factory again after every invalidation, so it must return a new
        // PagingSource each time. pagingConfig sets page size and prefetch, and initialKey null
        // starts loading at the beginning.
        return Pager(
            config = params.pagingConfig,
            initialKey = null,
            remoteMediator = ChatRemoteMediator(
                params.priority,
                chatRemoteDataSource,
                recipientRepository,
                dataStore,
                logger
            ),
            pagingSourceFactory = {
                messageRepository.messagesPagingSource(params.priority)
            }
        ).flow.map { pagingData -> pagingData.map { entity -> entity.toMessage() } }
    }
}
