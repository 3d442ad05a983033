/*
 * Builds a flow of paged Chat values (imported here as Message) for one message priority. A Pager
 * reads pages from the local source that messageRepository makes, while ChatMessagesPagingSource
 * serves as its remote mediator and receives chatRemoteDataSource, recipientRepository, dataStore
 * and logger. The Pager calls the mediator when local data runs out or needs a refresh, and every
 * loaded entity is converted with toMessage.
 */
package app.chat.params

import Wa.MessagePreviewFactory
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import storage.DatabaseHolder as MultiDispatcher
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource
import com.melvedor.drarolio.chat.models.Chat as Message
import com.melvedor.drarolio.common.prefs.PreferenceStore
import app.chat.db.ChatMessagesPagingSource
import app.model.ProfileVisibilityGridHolder
import app.model.UiTextUtils
import app.model.PagingUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger as Logger2

class MessagesPagingSource(
    private val chatRemoteDataSource: ChatRemoteDataSource,
    internal val recipientRepository: MultiDispatcher,
    private val messageRepository: MessagePreviewFactory,
    private val dataStore: PreferenceStore,
    private val logger: Logger2
) : PagingUseCase<Message>() {

    @OptIn(ExperimentalPagingApi::class)
    override fun pagedFlow(params: ProfileVisibilityGridHolder): Flow<PagingData<Message>> {
        // A holder of any other type throws ClassCastException here; after the cast, params is
        // smart-cast, so priority and pagingConfig can be read.
        params as MessagesPagingParams
        // With initialKey null, loading starts from the first page. Pager calls the factory lambda
        // again after each invalidation, so every generation gets a fresh source for the same
        // priority.
        return Pager(
            config = params.pagingConfig,
            initialKey = null,
            remoteMediator = ChatMessagesPagingSource(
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
