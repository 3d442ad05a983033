/*
 * Builds a template form DTO whose request holds an unknown-type field and a text field, and whose
 * response holds one toggle. DelegatingHandler.mapToEntities turns it into a bundle of template,
 * field, option and response rows, and each part is inserted through its own DAO, template first.
 * The form is then read back through MessageTemplateRepository. The assertions check the status
 * mapping, which request fields survive and at what position, and the stored text, hint and toggle
 * state.
 */
package app.bridge

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.ModelConverter
import app.templatemessage.form.MessageTemplateDisclaimerDTO
import app.templatemessage.form.MessageTemplateFieldDTO
import app.templatemessage.form.MessageTemplateFormDTO
import app.templatemessage.form.MessageTemplateFormRequestDTO
import app.templatemessage.form.MessageTemplateFormResponseDTO
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import m6.DatabaseTransactor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.DatabaseHolder

/**
 * Jobs 28-29: a template that comes back with a sent message is turned into its rows and stored
 * as ChatRepository.saveMessageTemplate does; the form then reads back with its request fields.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DelegatingHandlerTest {

    @Test
    fun aSentTemplateIsStoredAndReadBack() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        try {
            // Field "x1" has type "__UNKNOWN__". The expected request fields below hold only "t1"
            // at position 0, although it is second in the list, so unknown fields are dropped and
            // positions count only the kept fields.
            val dto = MessageTemplateFormDTO(
                id = "f1", formTitle = "Lab request", disclaimer = MessageTemplateDisclaimerDTO("t", "b"),
                request = MessageTemplateFormRequestDTO(listOf(
                    MessageTemplateFieldDTO("x1", "__UNKNOWN__", "Dropped", false),
                    MessageTemplateFieldDTO("t1", "textfield", "Reason", true, hint = "Why"))),
                response = MessageTemplateFormResponseDTO("affirmation",
                    children = listOf(MessageTemplateFieldDTO("s1", "toggle", "Done", false, switcherState = true))),
                status = "pending_response")

            val bundle = DelegatingHandler(Json).mapToEntities(dto, false)
            db.messageTemplateDao().insert(bundle.template)
            db.templateFieldDao().insertAll(bundle.fields)
            db.templateOptionDao().insertAll(bundle.options)
            db.templateResponseDao().insertAll(bundle.responses)

            // The repository gets the same database through a DatabaseHolder with a
            // DatabaseTransactor over it. getFormWithFields returns a pair, destructured here into
            // the form and its request fields.
            val (form, requestFields) = MessageTemplateRepository(DatabaseHolder(db, DatabaseTransactor(db))).getFormWithFields("f1")
            // The DTO's status "pending_response" must read back as MessageTemplateStatus.UNREAD.
            assertEquals(listOf("Lab request", MessageTemplateStatus.UNREAD), listOf(form.formTitle, form.status))
            assertEquals(listOf("t1" to 0), requestFields.map { it.fieldId to it.position })
            val field = db.templateFieldDao().getFieldById("t1")
            // The text field was built with no text. Its stored text reads as the empty string,
            // while hint keeps "Why".
            assertEquals(listOf("", "Why"), listOf(field.text, field.hint))
            // The response child "s1" is found through the same field DAO as the request fields,
            // and its switcherState true is stored as state.
            assertEquals(true, db.templateFieldDao().getFieldById("s1").state)
        } finally {
            db.close()
        }
    }
}
