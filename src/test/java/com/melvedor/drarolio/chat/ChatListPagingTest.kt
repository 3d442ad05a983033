/*
 * Checks that the chat-list remote mediator drops stale local chats on a refresh and then pages on
 * from the last chat it stored. Loading goes through a subclass whose fetchChats override records
 * the key it is asked with and hands out pages from a queue: one chat first, then an empty list.
 * An in-memory database is seeded with a chat "old" before the two loads run. They run in order,
 * refresh then append, because the queue is consumed from the front and the append's key depends
 * on what the refresh stored.
 */
package com.melvedor.drarolio.chat

import android.app.Application
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.test.core.app.ApplicationProvider
import app.model.message.ChatEntity
import app.model.message.ChatWithLastMessage
import arrow.core.Either
import clients.ApolloClients
import com.apollographql.apollo3.ApolloClient
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource
import com.melvedor.drarolio.chat.data.ChatRemoteMediator
import com.melvedor.drarolio.chat.data.chatTestDatabase
import com.melvedor.drarolio.chat.data.chatTestStore
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.utils.network.HCIOException
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import logging.ErrorLogger
import m6.DatabaseTransactor
import mappers.MTFieldValueToApolloMTFieldValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.DatabaseHolder

/** Job 19: the chat list's mediator replaces the section on refresh and pages on after its last chat. */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class ChatListPagingTest {

    @Test
    fun aRefreshReplacesTheSectionAndAnAppendFollowsItsLastChat() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val db = chatTestDatabase(application)
        val logger = ErrorLogger()
        // The fetchChats override below never goes through this client; it only has to exist so
        // the data source can be built.
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").build()
        val source = ChatRemoteDataSource(ApolloClients(apollo, apollo), { MTFieldValueToApolloMTFieldValue() }, logger)
        val at = LocalDateTime.of(2026, 1, 2, 3, 4, 5)
        // The first removeFirst yields the one-chat page and the second yields the empty page; a
        // third load would throw, because ArrayDeque.removeFirst throws on an empty deque.
        val pages = ArrayDeque(listOf(listOf(ChatDTO("c1", "Ward 4", "group", "ACTIVE", 3, dateCreated = at)), emptyList()))
        val asked = mutableListOf<String?>()
        val mediator = object : ChatRemoteMediator(
            MessagePriority.DEFAULT, source, DatabaseHolder(db, DatabaseTransactor(db)), chatTestStore(application, logger), logger
        ) {
            override suspend fun fetchChats(lastChatId: String?, loadType: LoadType, state: PagingState<Int, ChatWithLastMessage>): Either<HCIOException, List<ChatDTO>> {
                // Recording the key lets the test show that a refresh passes null and an append
                // passes the id of the last stored chat.
                asked.add(lastChatId)
                return Either.Right(pages.removeFirst())
            }
        }
        // Empty pages, no anchor position and a page size of 20; the override ignores this state,
        // so it only satisfies the signature.
        val state = PagingState<Int, ChatWithLastMessage>(emptyList(), null, PagingConfig(20), 0)
        try {
            // "old" is stored before the refresh so that its absence afterwards proves the refresh
            // replaced the section rather than adding to it.
            db.chatDao().insert(ChatEntity("old", "Gone", "group", ChatStatus.ACTIVE, false, false, false, false, false, null, 3, at))

            val refreshed = mediator.load(LoadType.REFRESH, state)
            val appended = mediator.load(LoadType.APPEND, state)

            assertEquals(listOf(null, "c1"), asked)
            // A non-empty page leaves pagination open, while the empty second page must end it.
            assertTrue(refreshed is MediatorResult.Success && !refreshed.endOfPaginationReached)
            assertTrue(appended is MediatorResult.Success && appended.endOfPaginationReached)
            assertEquals(0, db.chatDao().countById("old"))
            assertEquals(1, db.chatDao().countById("c1"))
        } finally {
            // Closing in finally releases the in-memory database even when an assertion fails.
            db.close()
        }
    }
}
