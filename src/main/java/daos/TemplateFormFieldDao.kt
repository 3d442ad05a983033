package daos

import androidx.room.Dao
import androidx.room.Query
import app.templatemessage.form.FormFieldEntity
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType

/**
 * Which fields a message template form shows, in which order and for which template type, in the
 * auth database's `message_template_form_field` table.
 */
@Dao
abstract class TemplateFormFieldDao : EntityDao<FormFieldEntity>() {

    @Query("SELECT * FROM message_template_form_field WHERE form_id = :formId AND template_type = :templateType ORDER BY position")
    abstract suspend fun getFields(formId: String, templateType: String): List<FormFieldEntity>

    /**
     * The links of the form's request fields, in their order.
     */
    suspend fun getRequestFields(formId: String): List<FormFieldEntity> =
        getFields(formId, MessageTemplateType.REQUEST.rawValue)
}
