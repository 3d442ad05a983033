package daos

import androidx.room.Dao
import androidx.room.Query
import app.templatemessage.form.MessageTemplateFormEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * The message template forms with their disclaimer, in the auth database's
 * `message_template_form` table.
 */
@Dao
abstract class TemplateFormDao : EntityDao<MessageTemplateFormEntity>() {

    /**
     * Throws when no form has this id.
     */
    @Query("SELECT * FROM message_template_form WHERE form_id = :formId")
    abstract suspend fun getForm(formId: String): MessageTemplateFormEntity
}
