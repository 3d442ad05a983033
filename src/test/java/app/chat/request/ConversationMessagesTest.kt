/*
 * Seeds an in-memory AuthDatabase with two chats, two users and three text messages. It builds a
 * ChatRemoteMediator over a remote data source, a database holder and a message mapper, then loads
 * the first page of chat c1's local messages. Each row is mapped to a ChatMessage through
 * FetchMessagesExecuteLambda. The assertions check order, chat filtering and senders, and that the
 * mediator keeps the paging source it handed out.
 */
package app.chat.request

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.bridge.DelegatingHandler
import app.chat.message.ChatMessage
import app.model.ModelConverter
import app.model.message.ChatEntity
import app.model.message.MessageEntity
import app.model.message.MessageWithSender
import app.support3.KeyStoreCipher
import clients.ApolloClients
import com.apollographql.apollo3.ApolloClient
import com.melvedor.drarolio.chat.data.ChatRemoteDataSource
import com.melvedor.drarolio.chat.message.FetchMessagesExecuteLambda
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.data.mappers.MessageEntityToMessage
import com.melvedor.drarolio.data.mappers.MessageTemplateFormMapper
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserRegion
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import m6.DatabaseTransactor
import mapping.toEntity
import mappers.MTFieldValueToApolloMTFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.DatabaseHolder

/**
 * Opening a conversation (job 22) reads its stored messages: newest first, only that chat's, each
 * mapped to a message with its sender.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationMessagesTest {

    @Test
    fun aConversationShowsItsStoredMessagesNewestFirstWithTheirSenders() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val db = Room.inMemoryDatabaseBuilder(application, AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        try {
            // Each createdAt is t0 plus a number of minutes, so m1 (+1) is older than m2 (+2),
            // which is older than m3 (+3).
            val t0 = LocalDateTime.of(2026, 1, 2, 3, 4, 5)
            // Both chats are stored, so a message of c2 sits next to c1's and must be filtered out
            // of c1's page.
            for (chatId in listOf("c1", "c2")) {
                db.chatDao().insert(ChatEntity(chatId, "Ward 4", "group", ChatStatus.ACTIVE, false, false, false, false, true, null, 2, t0))
            }
            // Both senders are stored as users, so each message row can be read with its sender.
            db.userDao().upsert(UserDTO(id = "me", username = "me", status = "active", firstName = "Mo", lastName = "Self", workStatus = "on_shift").toEntity())
            db.userDao().upsert(UserDTO(id = "ann", username = "ann", status = "active", firstName = "Ann", lastName = "Lee", workStatus = "on_shift").toEntity())
            // Local helper for a sent text message. messageId is the minute offset, so m1, m2 and
            // m3 get ids 1, 2 and 3.
            fun message(uniqueId: String, chatId: String, senderId: String, text: String, minutes: Long) =
                MessageEntity(uniqueId = uniqueId, messageId = minutes.toInt(), chatId = chatId, text = text, type = MessageType.TEXT,
                    priority = MessagePriority.DEFAULT, senderId = senderId, repliedTo = null, status = MessageStatus.SENT,
                    createdAt = t0.plusMinutes(minutes))
            // m3 is the newest row overall but belongs to c2, so it must not appear in c1's page.
            db.messageWithSenderDao().insertAll(listOf(
                message("m1", "c1", "ann", "hi", 1),
                message("m2", "c1", "me", "hello Ann", 2),
                message("m3", "c2", "ann", "other chat", 3),
            ))

            val logger = ErrorLogger()
            // AppPreferences that ignores region changes, just enough to construct the
            // PreferenceStore.
            val prefs = object : AppPreferences {
                override fun replaceCurrentRegion(region: UserRegion) = Unit
            }
            val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
            // Stores "me" as the current user id in the store that the message mapper is given.
            store[PreferenceStore.userIdKey] = "me"
            // One client pointed at a loopback address fills both Apollo slots. The test reads
            // only stored messages.
            val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").build()
            val mediator = ChatRemoteMediator(
                ChatRemoteDataSource(ApolloClients(apollo, apollo), { MTFieldValueToApolloMTFieldValue() }, logger),
                DatabaseHolder(db, DatabaseTransactor(db)),
                MessageEntityToMessage(db, Json, store, MessageTemplateFormMapper { _, templateId -> error("no form $templateId") }, logger),
                DelegatingHandler(null, 0),
                logger,
            )

            // localMessages for chat c1, with pages of 20, returns a PagingSource over the stored
            // rows.
            val source = mediator.localMessages(PagedChatParams(ChatId("c1"), PagingConfig(pageSize = 20)))
            // A refresh with no key, load size 20 and placeholders off. c1's two rows fit in this
            // one page, which is cast to Page to read its data.
            val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page<Int, MessageWithSender>
            val messages: List<ChatMessage> = page.data.map { FetchMessagesExecuteLambda(mediator)(it) }

            // m2 (t0+2) comes before m1 (t0+1), newest first, and m3 of chat c2 is absent.
            assertEquals(listOf("hello Ann", "hi"), messages.map { it.text })
            assertEquals(listOf("me", "ann"), messages.map { it.sender.id })
            // mediatorState must be the very source localMessages returned.
            assertEquals(source, mediator.mediatorState)
        } finally {
            db.close()
        }
    }
}
