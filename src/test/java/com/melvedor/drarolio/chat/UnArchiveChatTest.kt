/*
 * Runs the unarchive use case against a repository whose GraphQL traffic is caught by an OkHttp
 * interceptor. The interceptor copies each request body and answers with a fixed unarchive
 * response, so the test needs no server. A chat stored as archived must come back as a right
 * result. The captured request must name the mutation and the chat id, and the stored chat must no
 * longer be archived.
 */
package com.melvedor.drarolio.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.params.ChatIdParams
import app.core.result.EitherRight
import app.model.message.ChatEntity
import com.melvedor.drarolio.chat.data.chatTestDatabase
import com.melvedor.drarolio.chat.data.chatTestRepository
import com.melvedor.drarolio.chat.data.chatTestStore
import com.melvedor.drarolio.chat.models.ChatStatus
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

/** Job 20: an archived conversation is unarchived on the server and stops being archived here. */
@RunWith(RobolectricTestRunner::class)
class UnArchiveChatTest {

    @Test
    fun anArchivedChatIsUnarchivedOnTheServerAndLocally() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val db = chatTestDatabase(application)
        // Holds the body of the last request the interceptor saw; the assertion reads it after the
        // use case returns.
        var sent = ""
        val graphql = OkHttpClient.Builder().addInterceptor { chain ->
            sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            val answer = """{"data":{"chat":{"__typename":"ChatMutation","unarchive":{"__typename":"Chat","id":"c1",
                "type":"group","organizationId":3}}}}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        try {
            val at = LocalDateTime.of(2026, 1, 2, 3, 4, 5)
            // The chat starts out archived so that the last assertion can only pass if the use
            // case changed the local record.
            db.chatDao().insert(ChatEntity("c1", "Ward 4", "group", ChatStatus.ACTIVE, false, true, false, false, false, null, 3, at))
            val logger = ErrorLogger()
            val repository = chatTestRepository(application, db, chatTestStore(application, logger), graphql, logger)

            val result = UnArchiveChatUseCase(repository, logger)(ChatIdParams("c1"))

            assertTrue(result is EitherRight)
            // Both the operation name and the JSON-encoded chatId variable must appear in the body
            // sent over the wire.
            assertTrue(sent.contains("unArchiveChat") && sent.contains("\"chatId\":\"c1\""))
            assertEquals(false, db.chatDao().chatById("c1").isArchived)
        } finally {
            db.close()
        }
    }
}
