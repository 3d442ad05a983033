/*
 * Builds a Pager whose mediator loads the server's chats of one priority into the database. Pages
 * are read back from the chat DAO with archived = false, and each row is mapped to a Chat through
 * toMessage.
 */
package usecases

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import app.chat.params.MessagesPagingParams
import app.chat.params.toMessage
import app.model.PagingParams
import app.model.PagingUseCase
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource
import com.melvedor.drarolio.chat.data.ChatRemoteMediator
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger
import storage.DatabaseHolder

/**
 * Pages the active chats of one priority section (the chat list's sections): the server's chats are loaded into the
 * database by [ChatRemoteMediator], and the section is read from there.
 */
class FetchChatsUseCase(
    private val chatRemoteDataSource: ChatRemoteDataSource,
    private val databaseHolder: DatabaseHolder,
    private val dataStore: PreferenceStore,
    private val logger: Logger,
) : PagingUseCase<Chat>() {

    /**
     * RemoteMediator is marked experimental in Paging 3, so the Pager constructor needs this
     * opt-in.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun pagedFlow(params: PagingParams): Flow<PagingData<Chat>> {
        // Any other PagingParams type throws ClassCastException here. On success, the smart cast
        // gives access to priority and pagingConfig.
        params as MessagesPagingParams
        // One mediator is built per pagedFlow call. The factory lambda gives Paging a fresh DAO
        // source each time it invalidates the current one, and a null initialKey starts the first
        // load at the top.
        return Pager(
            config = params.pagingConfig,
            initialKey = null,
            remoteMediator = ChatRemoteMediator(params.priority, chatRemoteDataSource, databaseHolder, dataStore, logger),
            pagingSourceFactory = {
                databaseHolder.database.chatDao().chatsPagingSource(params.priority, archived = false)
            },
        ).flow.map { pagingData -> pagingData.map { row -> row.toMessage() } }
    }
}
