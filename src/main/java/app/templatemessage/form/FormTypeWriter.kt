/*
 * Supplies the SQL and its parameter binding for message_template_form_type rows: queryType 0
 * gives a delete, and every other value gives an update. Both statements match the row on form_id
 * plus the raw template type.
 */
package app.templatemessage.form

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.melvedor.drarolio.common.db.AuthDatabase_Impl

class FormTypeWriter(
    val dao: MessageTemplateFormDao,
    database: AuthDatabase_Impl,
    val queryType: Int
) : EntityDeletionOrUpdateAdapter<MessageTemplateFormTypeEntity>(database) {
    override fun createQuery(): String = when(queryType) {
        0 -> "DELETE FROM `message_template_form_type` WHERE `form_id` = ? AND `template_type` = ?"
        else -> "UPDATE OR ABORT `message_template_form_type` SET `form_id` = ?,`template_type` = ?,`response_type` = ?,`is_acknowledged` = ?,`is_affirmative` = ? WHERE `form_id` = ? AND `template_type` = ?"
    }

    /**
     * Placeholder numbers must match the query text: the delete binds 1 and 2, while the update
     * binds 1 to 5 for the new values and 6 and 7 for the WHERE key.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: MessageTemplateFormTypeEntity): Unit = when (queryType) {
        0 -> {
            statement.bindString(1, entity.formId)
            val templateType =  MessageTemplateFormDao.getDao(dao).toRawValue(entity.type)
            statement.bindString(2, templateType)
        }

        else -> {
            statement.bindString(1, entity.formId)
            val templateType =  MessageTemplateFormDao.getDao(dao).toRawValue(entity.type)
            statement.bindString(2, templateType)
            statement.bindString(3, MessageTemplateFormDao.getDao(dao).responseTypeToRawValue(entity.responseType))
            statement.bindLong(4, if (entity.acknowledged) { 1L } else { 0L })
            statement.bindLong(5, if (entity.affirmative) { 1L } else { 0L })
            // The key comes from the same entity as the new values, so an update never moves a row
            // to a different form_id and template type.
            statement.bindString(6, entity.formId)
            statement.bindString(7, MessageTemplateFormDao.getDao(dao).toRawValue(entity.type))
        }
    }

}
