/*
 * Checks addMessageTemplateFormFieldValue, which copies stored form f1 under a new id and title
 * and stores each given value as a field linked to the copy. The first call copies one text value,
 * and the test follows the chain through the form row, the form type row and the request links to
 * the linked field's text and title. The second call names a field id that was never stored, so it
 * must throw, and the copy must then have no request links.
 */
package com.melvedor.drarolio.templatemessage.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.form.MessageTemplateDisclaimer
import app.form.TextMessageTemplateValue
import app.model.ModelConverter
import app.templatemessage.form.MessageTemplateFieldEntity
import app.templatemessage.form.MessageTemplateFormEntity
import app.templatemessage.form.MessageTemplateFormTypeEntity
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import m6.DatabaseTransactor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.DatabaseHolder

/**
 * Job 28: the filled-in template is stored as a copy of the stored form under the new id, its
 * text field under a new field id carrying the typed text, linked as request field 0.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MessageTemplateRepositoryTest {

    @Test
    fun aFilledTemplateIsCopiedWithItsFieldValue() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().setQueryExecutor { it.run() }.build() // each query runs as it is called, so the fields are written in order
        try {
            db.messageTemplateDao().insert(MessageTemplateFormEntity("f1", "Lab request", null, "desc",
                MessageTemplateDisclaimer("t", "b", false), MessageTemplateStatus.values().first(), null, false))
            db.templateResponseDao().insert(MessageTemplateFormTypeEntity("f1", MessageTemplateType.REQUEST,
                MessageTemplateResponseType.AFFIRMATION, false, false))
            // t1 is the stored template field the value refers to by id; its title reappears on
            // the copy's field.
            db.templateFieldDao().insert(MessageTemplateFieldEntity("t1", MessageTemplateFieldType.TEXT, "Reason", true))

            // A fresh repository is built for each call, and it needs only the database holder.
            MessageTemplateRepository(DatabaseHolder(db, DatabaseTransactor(db)))
                .addMessageTemplateFormFieldValue("f1", "copy1", "Urgent", listOf(TextMessageTemplateValue("t1", "Reason", "chest pain")))

            assertEquals("Urgent", db.messageTemplateDao().getForm("copy1").requestTitle)
            assertEquals(MessageTemplateType.REQUEST, db.templateResponseDao().getFormType("copy1").type)
            // One value gives exactly one link, at position 0.
            val links = db.templateOptionDao().getRequestFields("copy1")
            assertEquals(listOf(0), links.map { it.position })
            // The field is found through the link's fieldId, since the copy's field id is
            // generated.
            val field = db.templateFieldDao().getFieldById(links.single().fieldId)
            assertEquals(listOf("chest pain", "Reason"), listOf(field.text, field.title))

            // A copy whose second field is not stored fails as a whole: its first field is not kept either.
            assertTrue(runCatching { MessageTemplateRepository(DatabaseHolder(db, DatabaseTransactor(db))).addMessageTemplateFormFieldValue("f1", "copy2", "Urgent",
                listOf(TextMessageTemplateValue("t1", "Reason", "fever"), TextMessageTemplateValue("gone", "Gone", "x"))) }.isFailure)
            // An empty list of any element type equals an empty list of links, so Any as the type
            // argument is enough here.
            assertEquals(emptyList<Any>(), db.templateOptionDao().getRequestFields("copy2"))
        } finally {
            db.close()
        }
    }
}
