package usecases

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.map
import app.chat.params.MessagesPagingParams
import app.chat.params.toMessage
import app.model.PagingParams
import app.model.PagingUseCase
import app.model.message.ChatWithLastMessage
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource
import com.melvedor.drarolio.chat.data.ChatRemoteMediator
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger
import storage.DatabaseHolder

// The archived chat list's names for the paged chat sources its sections read.

/** Pages the active chats of one priority section. */
typealias IMessagesPagingSourceHolder = app.chat.params.MessagesPagingSource

/**
 * Pages the archived chats of one priority section: the server's archived chats are loaded into the
 * database, and the section is read from there.
 */
class FetchArchivedChatsUseCase(
    private val chatRemoteDataSource: ChatRemoteDataSource,
    private val databaseHolder: DatabaseHolder,
    private val dataStore: PreferenceStore,
    private val logger: Logger,
) : PagingUseCase<Chat>() {

    @OptIn(ExperimentalPagingApi::class)
    override fun pagedFlow(params: PagingParams): Flow<PagingData<Chat>> {
        params as MessagesPagingParams
        return Pager(
            config = params.pagingConfig,
            initialKey = null,
            remoteMediator = ArchivedChatRemoteMediator(
                params.priority,
                chatRemoteDataSource,
                databaseHolder,
                dataStore,
                logger,
            ),
            pagingSourceFactory = {
                databaseHolder.database.chatDao().chatsPagingSource(params.priority, archived = true)
            },
        ).flow.map { pagingData -> pagingData.map { row -> row.toMessage() } }
    }
}

/**
 * The chat list's mediator, fetching the server's archived chats instead of the active ones. Its
 * refresh clears the section's rows as the active list's does (the given statements do not tell
 * archived rows apart).
 */
class ArchivedChatRemoteMediator(
    priority: MessagePriority,
    private val remoteDataSource: ChatRemoteDataSource,
    database: DatabaseHolder,
    dataStore: PreferenceStore,
    logger: Logger,
) : ChatRemoteMediator(priority, remoteDataSource, database, dataStore, logger) {

    override suspend fun fetchChats(
        lastChatId: String?,
        loadType: LoadType,
        state: PagingState<Int, ChatWithLastMessage>,
    ) = remoteDataSource.fetchArchivedChats(
        priority.rawValue,
        // An archived page follows the archived section's own last row, not the active list's.
        if (loadType == LoadType.APPEND) state.lastItemOrNull()?.chat?.id ?: lastChatId else null,
        if (loadType == LoadType.REFRESH) state.config.initialLoadSize else state.config.pageSize,
    )
}
