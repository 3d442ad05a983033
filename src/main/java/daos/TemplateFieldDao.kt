package daos

import androidx.room.Dao
import androidx.room.Query
import app.templatemessage.form.MessageTemplateFieldEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * The fields of the message template forms, with their options and values, in the auth
 * database's `message_template_field` table.
 */
@Dao
abstract class TemplateFieldDao : EntityDao<MessageTemplateFieldEntity>() {

    /**
     * Throws when no field has this id.
     */
    @Query("SELECT * FROM message_template_field WHERE field_id = :id")
    abstract suspend fun getFieldById(id: String): MessageTemplateFieldEntity
}
