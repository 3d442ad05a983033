/*
 * Writes one template form into an in-memory AuthDatabase by hand: a form type row with response
 * type DETAIL, two text fields, and links tying q1 to the form as REQUEST and a1 as RESPONSE. It
 * then reads the form back through getFormWithRequestResponse over MessageTemplateRepository2. The
 * remote source's field-value function throws if it is called. The assertions check the form
 * title, the request field's stored text, and the response's type and field title.
 */
package com.melvedor.drarolio.templatemessage.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.bridge.DelegatingHandler
import app.form.MessageTemplateDisclaimer
import app.form.TextField
import app.model.ModelConverter
import app.templatemessage.form.FormFieldEntity
import app.templatemessage.form.MessageTemplateFieldEntity
import app.templatemessage.form.MessageTemplateFormEntity
import app.templatemessage.form.MessageTemplateFormTypeEntity
import com.apollographql.apollo3.ApolloClient
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.templatemessage.mappers.MTFieldTypeMapper
import com.melvedor.drarolio.templatemessage.models.MessageTemplateFieldType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType
import java.time.format.DateTimeFormatter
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
 * Job 29: a received request is read back from the template tables with its request field and
 * its response (type and the response form's field).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FormWithRequestResponseJobTest {

    @Test
    fun aStoredRequestIsReadWithItsResponse() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        try {
            // values().first() takes whichever status is declared first; nothing below depends on
            // which one.
            db.messageTemplateDao().insert(MessageTemplateFormEntity("f1", "Lab request", null, "desc",
                MessageTemplateDisclaimer("t", "b", false), MessageTemplateStatus.values().first(), null, false))
            // This row's DETAIL is what the read must report as response.type.
            db.templateResponseDao().insert(MessageTemplateFormTypeEntity("f1", MessageTemplateType.RESPONSE,
                MessageTemplateResponseType.DETAIL, false, false))
            // Only q1 gets stored text, through the named argument; a1 is the response's field and
            // carries none.
            db.templateFieldDao().insert(MessageTemplateFieldEntity("q1", MessageTemplateFieldType.TEXT, "Reason", true, text = "chest pain"))
            db.templateFieldDao().insert(MessageTemplateFieldEntity("a1", MessageTemplateFieldType.TEXT, "Result", true))
            // The links decide which side each field belongs to; the last argument is the
            // position, 0 on each side since each has one field.
            db.templateOptionDao().insert(FormFieldEntity("f1", "q1", MessageTemplateType.REQUEST, 0))
            db.templateOptionDao().insert(FormFieldEntity("f1", "a1", MessageTemplateType.RESPONSE, 0))
            val remote = MessageTemplateRemoteDataSource(ApolloClient.Builder().serverUrl("http://localhost/").build(),
                { error("no field values are sent here") }, object : Logger {})
            val repository = MessageTemplateRepository2(remote, DatabaseHolder(db, DatabaseTransactor(db)),
                MTFieldTypeMapper(DateTimeFormatter.ISO_LOCAL_DATE, null), DelegatingHandler(Json), Json)

            // The result is destructured into form, request and response in that order; response
            // is nullable, hence the !! below.
            val (form, request, response) = getFormWithRequestResponse(repository, "f1")

            assertEquals("Lab request", form.formTitle)
            // The casts throw, failing the test, if a TEXT field is read back as any other field
            // class.
            assertEquals(listOf("chest pain"), request.fields.map { (it as TextField).input.text })
            assertEquals(MessageTemplateResponseType.DETAIL, response!!.type)
            assertEquals(listOf("Result"), response.fields.map { (it as TextField).title })
        } finally {
            db.close()
        }
    }
}
