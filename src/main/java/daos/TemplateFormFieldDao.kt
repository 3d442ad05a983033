package daos

import androidx.room.Dao
import app.templatemessage.form.FormFieldEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * Which fields a message template form shows, in which order and for which template type, in the
 * auth database's `message_template_form_field` table.
 */
@Dao
abstract class TemplateFormFieldDao : EntityDao<FormFieldEntity>()
