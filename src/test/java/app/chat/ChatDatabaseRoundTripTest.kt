package app.chat

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.chat.dao.MessageEntityDao_Impl
import app.chat.dao.ReadReceiptEntityDao_Impl
import app.model.message.MessageEntity
import app.model.message.ReadReceiptEntity
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageStatus
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.common.db.AuthDatabase
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatDatabaseRoundTripTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AuthDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun message(id: Int, text: String) = MessageEntity(
        id = id, uniqueId = "u-1", messageId = 41, chatId = "c-1", text = text, type = MessageType.TEXT,
        priority = MessagePriority.values().first(), senderId = "s-1", repliedTo = null,
        status = MessageStatus.SENT, createdAt = LocalDateTime.of(2024, 5, 6, 7, 8, 9),
    )

    private fun readBack(): List<String> =
        db.openHelper.readableDatabase.query("SELECT id, text, message_type, message_status FROM message").use { c ->
            generateSequence { if (c.moveToNext()) "${c.getInt(0)}|${c.getString(1)}|${c.getString(2)}|${c.getString(3)}" else null }.toList()
        }

    @Test
    fun messageIsInsertedUpdatedAndReadBack() = runBlocking {
        // The message's chat must exist: fk_chat_id references chat with foreign keys on.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO chat VALUES ('c-1', 'Ward', 'group', 'active', 0, 0, 0, 0, 0, NULL, 3, '2024-05-06T07:08:09')",
        )
        val dao = MessageEntityDao_Impl(db)
        val rowId = dao.insert(message(0, "hello"))
        assertEquals(listOf("$rowId|hello|text|sent"), readBack())
        // A second insert with the same unique id is ignored; upsert turns it into an update.
        assertEquals(-1L, dao.insert(message(rowId.toInt(), "edited")))
        dao.upsert(message(rowId.toInt(), "edited"))
        assertEquals(listOf("$rowId|edited|text|sent"), readBack())
    }

    @Test
    fun readReceiptUpsertKeepsOneRowPerMessageAndUser() = runBlocking {
        val dao = ReadReceiptEntityDao_Impl(db)
        val first = LocalDateTime.of(2024, 5, 6, 7, 8, 9)
        dao.upsertAll(listOf(ReadReceiptEntity(41, "s-1", first), ReadReceiptEntity(41, "s-2", first)))
        dao.upsert(ReadReceiptEntity(41, "s-1", first.plusHours(1)))
        val rows = db.openHelper.readableDatabase.query("SELECT user_id, read_at FROM message_read_receipt ORDER BY user_id").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
        assertEquals(listOf("s-1" to MessageEntityDao_Impl.formatUtc(first.plusHours(1)), "s-2" to MessageEntityDao_Impl.formatUtc(first)), rows)
    }
}
