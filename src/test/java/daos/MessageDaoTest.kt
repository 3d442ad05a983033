/*
 * Checks the message DAO of AuthDatabase on an in-memory Room database, with the app's
 * ModelConverter (ISO date-time and date formatters plus Json) registered for the typed columns. A
 * chat row c1 goes in first; then one message is counted, updated, read back and deleted through
 * its unique id. The chat DAO's markRead is also checked on the same chat.
 */
package daos

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.ModelConverter
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import app.model.message.ChatEntity
import app.model.message.MessageEntity
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.common.db.AuthDatabase
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A message sent in a chat: stored as SENDING under its unique id, then given the server's id and
 * SENT, read back whole, and deleted by its unique id.
 */
@RunWith(RobolectricTestRunner::class)
class MessageDaoTest {

    @Test
    fun aSentMessageIsStoredUpdatedAndDeletedByItsUniqueId() = runBlocking {
        // allowMainThreadQueries turns off Room's check against querying on the main thread, so
        // the DAO calls can run directly in this test.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        // try/finally closes the database even when an assertion fails.
        try {
            val createdAt = LocalDateTime.of(2026, 1, 2, 3, 4, 5)
            db.chatDao().insert(ChatEntity("c1", "Ward 4", "group", ChatStatus.ACTIVE, false, false, false, false, true, null, 3, createdAt))
            val dao = db.messageWithSenderDao()
            // The message starts with messageId -1 and status SENDING; updateStatus below replaces
            // both and leaves the other fields as they were.
            dao.insert(MessageEntity(uniqueId = "u1", messageId = -1, chatId = "c1", text = "hi", type = MessageType.TEXT,
                priority = MessagePriority.DEFAULT, senderId = "me", repliedTo = null, status = MessageStatus.SENDING, createdAt = createdAt))

            assertEquals(1, dao.countByUniqueId("u1"))
            // The status is passed as its raw value and the row is matched by uniqueId; reading it
            // back shows the enum restored by the converter.
            dao.updateStatus(id = 42, status = MessageStatus.SENT.rawValue, uniqueId = "u1")
            val sent = dao.messageByUniqueId("u1")
            // The fields are compared as one list in a single assert. createdAt coming back equal
            // shows the timestamp survives the converter's round trip.
            assertEquals(listOf(42, MessageStatus.SENT, "c1", "hi", MessageType.TEXT, MessagePriority.DEFAULT, createdAt),
                listOf(sent.messageId, sent.status, sent.chatId, sent.text, sent.type, sent.priority, sent.createdAt))

            db.chatDao().markRead("c1")
            assertEquals(false, db.chatDao().chatById("c1").hasUnReadMessages)

            // deleteByUniqueId returns the number of rows removed: 1 here, and the recount then
            // finds 0.
            assertEquals(1, dao.deleteByUniqueId("u1"))
            assertEquals(0, dao.countByUniqueId("u1"))
        } finally {
            db.close()
        }
    }
}
