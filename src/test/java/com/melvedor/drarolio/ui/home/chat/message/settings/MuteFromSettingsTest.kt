/*
 * Builds a conversation settings view model by hand over a test chat database and an OkHttp
 * client. The client's interceptor records each request body and answers with a fixed mute
 * success. The test seeds one chat row, wires every use case to the same repository and logger,
 * calls muteConversation, and polls until the stored chat is muted and an analytics event has
 * arrived. It then checks the outgoing GraphQL body, the stored flag and the event name, and it
 * closes the database in finally whatever the outcome.
 */
package com.melvedor.drarolio.ui.home.chat.message.settings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.model.message.ChatEntity
import com.melvedor.drarolio.chat.LeaveConversationUseCase
import com.melvedor.drarolio.chat.MuteConversationUseCase
import com.melvedor.drarolio.chat.RemoveMemberUseCase
import com.melvedor.drarolio.chat.SetConversationAvatarUseCase
import com.melvedor.drarolio.chat.SetConversationNameUseCase
import com.melvedor.drarolio.chat.UnMuteConversationUseCase
import com.melvedor.drarolio.chat.UpdateMemberPrivilegeUseCase
import com.melvedor.drarolio.chat.data.chatTestDatabase
import com.melvedor.drarolio.chat.data.chatTestRepository
import com.melvedor.drarolio.chat.data.chatTestStore
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.User
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import logging.ErrorLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecases.AddMembersToChat
import usecases.ObserveChatMembers
import usecases.ObserveChatMinimalWithId

/** Job 25: turning notifications off on a conversation's settings mutes it on the server and here. */
@RunWith(RobolectricTestRunner::class)
class MuteFromSettingsTest {

    @Test
    fun muteConversationMutesTheChatOnTheServerAndLocally() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val db = chatTestDatabase(application)
        var sent = ""
        // The interceptor never reaches a network. It copies the request body into an okio Buffer
        // to read its text and returns a 200 with a canned ChatMutation reply. Each request
        // overwrites sent, so only the last body is kept.
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            val answer = """{"data":{"chat":{"__typename":"ChatMutation","mute":true}}}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The tracker records only event names; every other AnalyticsTracker call does nothing.
        val events = mutableListOf<String>()
        val tracker = object : AnalyticsTracker {
            override fun start() = Unit
            override fun trackEvent(name: String, properties: Map<String, Any?>?) { events.add(name) }
            override fun identify(user: User, organization: Organization?) = Unit
            override fun reset() = Unit
            override fun flush() = Unit
        }
        try {
            val at = LocalDateTime.of(2026, 1, 2, 3, 4, 5)
            runBlocking {
                // Seeds the row for c1 that the mute must later update; the check below reads its
                // muted field through chatById.
                db.chatDao().insert(ChatEntity("c1", "Ward 4", "group", ChatStatus.ACTIVE, false, false, false, false, false, null, 3, at))
            }
            val logger = ErrorLogger()
            val store = chatTestStore(application, logger)
            val repository = chatTestRepository(application, db, store, graphql, logger)
            // WorkManager is initialised with a default configuration before
            // WorkManagerImpl.getInstance is called, since the !! on that call throws if no
            // instance exists.
            WorkManager.initialize(application, Configuration.Builder().build())
            // One ObserveChatMembers instance is passed on its own and also inside
            // ObserveChatMinimalWithId, so both share it.
            val members = ObserveChatMembers(repository, store)
            val viewModel = FenreDorVM(
                application, store, ObserveChatMinimalWithId(repository, members), members, AddMembersToChat(repository),
                RemoveMemberUseCase(repository), UpdateMemberPrivilegeUseCase(repository, logger),
                LeaveConversationUseCase(repository), MuteConversationUseCase(repository, logger),
                UnMuteConversationUseCase(repository, logger), SetConversationNameUseCase(repository, logger),
                SetConversationAvatarUseCase(repository, logger), AnalyticsEventLogger(tracker),
                WorkManagerImpl.getInstance(application)!!, logger,
            )

            // chatId is set before muteConversation so the mute is addressed to c1.
            viewModel.chatId.value = "c1"
            viewModel.muteConversation()
            var muted = false
            // Polls at most 200 rounds of 20 ms each, about four seconds, running main-looper work
            // every round. It stops early only when the row is muted and some event has been
            // recorded; otherwise the assertions get the last reading.
            for (attempt in 1..200) {
                shadowOf(Looper.getMainLooper()).idle()
                muted = runBlocking { db.chatDao().chatById("c1").muted }
                if (muted && events.isNotEmpty()) break
                Thread.sleep(20)
            }

            // The request body must name the muteChat operation and carry chatId c1.
            assertTrue(sent.contains("muteChat") && sent.contains("\"chatId\":\"c1\""))
            assertTrue(muted)
            // Exactly one event, named muted_chat, so an extra or repeated event fails.
            assertEquals(listOf("muted_chat"), events)
        } finally {
            // Closed in finally so the database is released even when an assertion fails.
            db.close()
        }
    }
}
