/*
 * Builds an in-memory Room database with two forms, each used by a template message in a different
 * chat. It wires the repository and use cases into MessageTemplateListActivityVM and checks that
 * choosing chat c1 shows only c1's form. The remote source points at an unused local URL, and
 * analytics go to a tracker whose methods do nothing. The view model's template flow is collected
 * on the main dispatcher while the test thread idles the Robolectric main looper until a list
 * arrives.
 */
package com.melvedor.drarolio.ui.templatemessage

import android.app.Application
import android.os.Looper
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.core.result.OptionSome
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.templatemessage.FavourMessageTemplateWithId
import com.melvedor.drarolio.templatemessage.LoadMessageTemplateForms
import com.melvedor.drarolio.templatemessage.UnFavourMessageTemplateWithId
import com.melvedor.drarolio.users.models.User
import app.form.MessageTemplateForm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.bridge.DelegatingHandler
import app.form.MessageTemplateDisclaimer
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
import kotlinx.serialization.json.Json
import logging.Logger
import m6.DatabaseTransactor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.DatabaseHolder

/** Job 28: the template list screen shows the forms stored for its chat once chat id and type are set. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MessageTemplateListActivityVMTest {

    @Test
    fun theListShowsTheChatsTemplates() {
        // In memory, so each run starts from an empty database that closing discards; main-thread
        // queries are allowed because the test thread makes the DAO calls and also idles the main
        // looper.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        try {
            runBlocking {
                // Two forms, f1 and f2, stored alike except for their ids and titles.
                for ((form, title) in listOf("f1" to "Lab request", "f2" to "Imaging request")) {
                    db.messageTemplateDao().insert(MessageTemplateFormEntity(form, title, null, "desc",
                        MessageTemplateDisclaimer("t", "b", false), MessageTemplateStatus.values().first(), null, false))
                }
                // Only f1 gets a type row and a linked text field, t1.
                db.templateResponseDao().insert(MessageTemplateFormTypeEntity("f1", MessageTemplateType.REQUEST,
                    MessageTemplateResponseType.NONE__, false, false))
                db.templateFieldDao().insert(MessageTemplateFieldEntity("t1", MessageTemplateFieldType.TEXT, "Reason", true))
                db.templateOptionDao().insert(FormFieldEntity("f1", "t1", MessageTemplateType.REQUEST, 0))
                // Another chat's template message must not bring its form into c1's list.
                for ((chat, form) in listOf("c1" to "f1", "c2" to "f2")) {
                    db.chatDao().insert(ChatEntity(chat, "Ward 4", "single", ChatStatus.ACTIVE, false, false, false, false, true, null, 3, LocalDateTime.now()))
                    // The chat id's hash code gives the two messages distinct int ids; each
                    // message points to its chat's form through formId.
                    db.messageWithSenderDao().insert(MessageEntity(uniqueId = "u-$chat", id = chat.hashCode(), chatId = chat,
                        type = MessageType.TEMPLATE, priority = MessagePriority.DEFAULT, sender = "s1", repliedToId = null, formId = form))
                }
            }
            val logger = object : Logger {}
            // The Apollo client points at a local URL that no request is expected to reach, and
            // the second argument throws if it is ever called.
            val remote = MessageTemplateRemoteDataSource(ApolloClient.Builder().serverUrl("http://localhost/").build(),
                { error("no field values are sent here") }, logger)
            val repository = MessageTemplateRepository2(remote, DatabaseHolder(db, DatabaseTransactor(db)),
                MTFieldTypeMapper(DateTimeFormatter.ISO_LOCAL_DATE, null), DelegatingHandler(Json), Json)
            val tracker = object : AnalyticsTracker {
                override fun start() {}
                override fun trackEvent(name: String, properties: Map<String, Any?>?) {}
                override fun identify(user: User, organization: Organization?) {}
                override fun reset() {}
                override fun flush() {}
            }
            // Dispatchers.Unconfined runs the loading use case on whichever thread resumes it,
            // without dispatching to a thread of its own.
            val viewModel = MessageTemplateListActivityVM(LoadMessageTemplateForms(Dispatchers.Unconfined, repository, logger),
                FavourMessageTemplateWithId(repository, logger), UnFavourMessageTemplateWithId(repository, logger),
                AnalyticsEventLogger(tracker), logger)
            var shown: List<MessageTemplateForm>? = null
            // Runs on Robolectric's main looper; the collector only keeps the latest list, which
            // the assertion then reads.
            CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.allTemplates.collect { shown = it } }

            // Both the chat id and the chat type are set, because the list appears only once both
            // are known.
            viewModel.chatIdState.value = OptionSome(ChatId("c1"))
            viewModel.chatTypeState.value = OptionSome(ChatType.SINGLE)
            // Waits about five seconds at most: up to 50 rounds of a 100 ms sleep and a
            // main-looper idle, doing nothing once a list has arrived.
            repeat(50) { if (shown == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }

            // Only c1's form: f2, which is reached only through c2's message, must not appear.
            assertEquals(listOf("Lab request"), shown?.map { it.title })
        } finally {
            // Closed in finally, so a failed assertion still releases the database.
            db.close()
        }
    }
}
