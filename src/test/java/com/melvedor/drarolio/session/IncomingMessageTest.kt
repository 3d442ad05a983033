/*
 * Checks that a chat message pushed into the session manager's incoming-message listener is
 * written to Room. A chat row is inserted first, and a ChatEventListener registered on
 * ChatSessionManager forwards each message to the repository's addIncomingMessage in a coroutine
 * on the test scope. The raw JSON is then fed to onIncomingMessageListener as the socket would
 * deliver it. The test waits for every coroutine under the shared SupervisorJob and reads the
 * message back by its unique id.
 */
package com.melvedor.drarolio.session

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.model.message.ChatEntity
import com.melvedor.drarolio.chat.data.chatTestDatabase
import com.melvedor.drarolio.chat.data.chatTestRepository
import com.melvedor.drarolio.chat.data.chatTestStore
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.ChatStatus
import io.socket.client.IO
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serialization.ChatEventListener
import serialization.ChatSessionManager

/**
 * Job 22: a message arriving on the chat socket goes through the session's incoming-message handler
 * to the chat listeners; a listener that stores it, as the chat list does, writes it to Room.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingMessageTest {

    @Test
    fun anIncomingSocketMessageIsStoredInItsChat() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val db = chatTestDatabase(application)
        // Parent of every coroutine launched on the scope below, so the test can wait for them and
        // cancel them all in finally; being a supervisor, one failing child does not cancel its
        // siblings.
        val job = SupervisorJob()
        try {
            val at = LocalDateTime.of(2026, 1, 2, 3, 4, 5)
            // Gives the incoming message an existing chat, c1, to be stored under.
            db.chatDao().insert(ChatEntity("c1", "Ward 4", "group", ChatStatus.ACTIVE, false, false, false, false, false, null, 3, at))
            val logger = ErrorLogger()
            val store = chatTestStore(application, logger)
            val repository = chatTestRepository(application, db, store, OkHttpClient(), logger)
            // Unconfined runs each launched coroutine on the calling thread until its first
            // suspension, so much of the work happens inside call().
            val scope = CoroutineScope(Dispatchers.Unconfined + job)
            // Events are injected by calling the listener directly; ignoreUnknownKeys keeps
            // payload fields that the DTO lacks from failing decoding.
            val session = ChatSessionManager(scope, IO.socket("http://127.0.0.1"), Json { ignoreUnknownKeys = true },
                store, repository, logger)
            session.addMessageEventListener(object : ChatEventListener {
                override fun onIncomingMessage(chatId: String, dto: IncomingMessageDTO) {
                    scope.launch { session.chatRepository.addIncomingMessage(chatId, dto) }
                }
            })

            // Arguments arrive as an array, as socket.io listeners receive them; priorityType
            // urgent should be stored as MessagePriority.URGENT.
            session.onIncomingMessageListener.call(arrayOf("""{"id":7,"uniqueId":"m7","chatId":"c1","message":"bed 3 is free",
                "priorityType":"urgent","sender":{"id":"u2","username":"bob"}}"""))
            // The outer loop re-checks after each round of joins, since a running child may launch
            // further children before it finishes.
            while (job.children.any()) job.children.forEach { it.join() }

            val stored = db.messageWithSenderDao().messageByUniqueId("m7")
            assertEquals(listOf(7, "c1", "bed 3 is free", "u2", MessagePriority.URGENT),
                listOf(stored.messageId, stored.chatId, stored.text, stored.senderId, stored.priority))
        } finally {
            job.cancel()
            db.close()
        }
    }
}
