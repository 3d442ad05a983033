package daos

import androidx.room.Dao
import androidx.room.Query
import app.templatemessage.form.MessageTemplateFormTypeEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * How each message template form is answered, one row per form and template type, in the auth
 * database's `message_template_form_type` table.
 */
@Dao
abstract class TemplateFormTypeDao : EntityDao<MessageTemplateFormTypeEntity>() {

    /**
     * The first stored type row of the form; throws when the form has none.
     */
    @Query("SELECT * FROM message_template_form_type WHERE form_id = :formId")
    abstract suspend fun getFormType(formId: String): MessageTemplateFormTypeEntity

    /**
     * The form's row of one template type (a MessageTemplateType raw value), or null when the form
     * has none, as for a form with no response.
     */
    @Query("SELECT * FROM message_template_form_type WHERE form_id = :formId AND template_type = :templateType")
    abstract suspend fun findFormType(formId: String, templateType: String): MessageTemplateFormTypeEntity?

    /** Deletes the type rows of the forms with these ids. */
    @Query("DELETE FROM message_template_form_type WHERE form_id IN (:formIds)")
    abstract suspend fun deleteByIds(formIds: List<String>): Int
}
