/*
 * Stores a chat, two users, a message, a reply to it and one read receipt in an in-memory
 * database, then maps the reply through MessageEntityToMessage. The assertions check three things:
 * the reply's repliedTo value 10 leads to the earlier message with messageId 10, that quoted
 * message carries its own sender, and readBy is filled from the receipt table. The mapper's form
 * lookup throws, so only messages that need no form can map.
 */
package com.melvedor.drarolio.data.mappers

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.chat.message.TextMessage
import app.model.ModelConverter
import app.model.message.ChatEntity
import app.model.message.MessageEntity
import app.model.message.MessageWithSender
import app.model.message.ReadReceiptEntity
import app.support3.KeyStoreCipher
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserRegion
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import mapping.toEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A stored reply in a conversation (job 22) reads back as the message the list shows: its server
 * id, the quoted message it replies to, and the colleague who read it.
 */
@RunWith(RobolectricTestRunner::class)
class MessageEntityToMessageTest {

    @Test
    fun aStoredReplyReadsBackWithItsQuoteAndReader() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Main-thread queries are allowed because runBlocking runs every database call on the test
        // thread.
        val db = Room.inMemoryDatabaseBuilder(application, AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        try {
            val at = LocalDateTime.of(2026, 1, 2, 3, 4, 5)
            // The chat and both users are stored before the messages that name them as chatId and
            // senderId.
            db.chatDao().insert(ChatEntity("c1", "Ward 4", "group", ChatStatus.ACTIVE, false, false, false, false, true, null, 3, at))
            db.userDao().upsert(UserDTO(id = "u1", username = "ann", status = "active", firstName = "Ann", lastName = "Lee").toEntity())
            db.userDao().upsert(UserDTO(id = "u2", username = "bob", status = "active", firstName = "Bob", lastName = "Roy").toEntity())
            val dao = db.messageWithSenderDao()
            // The quoted message has repliedTo = null, so the quote chain ends here.
            dao.insert(MessageEntity(uniqueId = "m10", messageId = 10, chatId = "c1", text = "bed 3?", type = MessageType.TEXT,
                priority = MessagePriority.DEFAULT, senderId = "u1", repliedTo = null, createdAt = at))
            // repliedTo = 10 refers to the messageId of m10, not its uniqueId "m10".
            val reply = MessageEntity(uniqueId = "m11", messageId = 11, chatId = "c1", text = "on my way", type = MessageType.TEXT,
                priority = MessagePriority.DEFAULT, senderId = "u2", repliedTo = 10, createdAt = at.plusMinutes(1))
            dao.insert(reply)
            // The receipt names messageId 11, the reply, and reader u1, so readBy should hold u1
            // alone.
            db.readReceiptDao().insert(ReadReceiptEntity(messageId = 11, userId = "u1", readAt = at.plusMinutes(2)))

            val logger = ErrorLogger()
            val prefs = object : AppPreferences {
                override fun replaceCurrentRegion(region: UserRegion) = Unit
            }
            val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
            val mapper = MessageEntityToMessage(db, Json, store, { _, id -> error("no form $id") }, logger)

            // The cast fails with ClassCastException if the mapper builds any message type other
            // than TextMessage.
            val message = mapper.map(MessageWithSender(reply, db.userDao().userById("u2")), false, false) as TextMessage
            // id is the numeric messageId 11, while uniqueId keeps the string "m11".
            assertEquals(listOf(11, "m11", "on my way", "u2"), listOf(message.id, message.uniqueId, message.text, message.sender.id))
            val quoted = message.replyMessage as TextMessage
            assertEquals(listOf(10, "bed 3?", "u1"), listOf(quoted.id, quoted.text, quoted.sender.id))
            assertEquals(listOf("u1"), message.readBy.map { it.id })
        } finally {
            db.close()
        }
    }
}
