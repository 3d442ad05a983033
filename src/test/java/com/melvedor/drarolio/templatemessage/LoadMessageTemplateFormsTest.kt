package com.melvedor.drarolio.templatemessage

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.bridge.DelegatingHandler
import app.form.MessageTemplateDisclaimer
import app.form.TextField
import app.model.ModelConverter
import app.model.message.ChatEntity
import app.model.message.MessageEntity
import app.templatemessage.form.FormFieldEntity
import app.templatemessage.form.MessageTemplateFieldEntity
import app.templatemessage.form.MessageTemplateFormEntity
import app.templatemessage.form.MessageTemplateFormTypeEntity
import com.apollographql.apollo3.ApolloClient
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRemoteDataSource
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository2
import com.melvedor.drarolio.templatemessage.mappers.MTFieldTypeMapper
import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import logging.Logger
import m6.DatabaseTransactor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.DatabaseHolder

/**
 * Job 28: a chat's template list holds the stored forms its template messages point at (and no
 * form of another chat), each with its request fields.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoadMessageTemplateFormsTest {

    @Test
    fun aChatListsTheFormsOfItsTemplateMessages() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        try {
            for ((form, title) in listOf("f1" to "Lab request", "f2" to "Imaging request")) {
                db.messageTemplateDao().insert(MessageTemplateFormEntity(form, title, null, "desc",
                    MessageTemplateDisclaimer("t", "b", false), MessageTemplateStatus.values().first(), null, false))
            }
            db.templateResponseDao().insert(MessageTemplateFormTypeEntity("f1", MessageTemplateType.REQUEST,
                MessageTemplateResponseType.NONE__, false, false))
            db.templateFieldDao().insert(MessageTemplateFieldEntity("t1", MessageTemplateFieldType.TEXT, "Reason", true))
            db.templateOptionDao().insert(FormFieldEntity("f1", "t1", MessageTemplateType.REQUEST, 0))
            for ((chat, form) in listOf("c1" to "f1", "c2" to "f2")) {
                db.chatDao().insert(ChatEntity(chat, "Ward 4", "group", ChatStatus.ACTIVE, false, false, false, false, true, null, 3, LocalDateTime.now()))
                db.messageWithSenderDao().insert(MessageEntity(uniqueId = "u-$chat", id = chat.hashCode(), chatId = chat,
                    type = MessageType.TEMPLATE, priority = MessagePriority.DEFAULT, sender = "s1", repliedToId = null, formId = form))
            }
            val remote = MessageTemplateRemoteDataSource(ApolloClient.Builder().serverUrl("http://localhost/").build(),
                { error("no field values are sent here") }, object : Logger {})
            val repository = MessageTemplateRepository2(remote, DatabaseHolder(db, DatabaseTransactor(db)),
                MTFieldTypeMapper(DateTimeFormatter.ISO_LOCAL_DATE, null), DelegatingHandler(Json), Json)

            val forms = LoadMessageTemplateForms(Dispatchers.Unconfined, repository, object : Logger {})
                .loadForms("c1").first().getOrThrow()

            assertEquals(listOf("Lab request"), forms.map { it.title })
            assertEquals(listOf("Reason"), forms.single().request.fields.map { (it as TextField).title })
        } finally {
            db.close()
        }
    }
}
