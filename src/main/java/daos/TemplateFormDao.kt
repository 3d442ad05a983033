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

    /**
     * The ids of the forms the chat's template messages point at (a message links its form by its
     * template id), each once.
     */
    @Query("SELECT DISTINCT template_id FROM message WHERE fk_chat_id = :chatId AND template_id IS NOT NULL")
    abstract suspend fun formIdsForChat(chatId: String): List<String>

    /** Marks the form as a favourite or not. */
    @Query("UPDATE message_template_form SET favorite = :favorite WHERE form_id = :formId")
    abstract suspend fun setFavorite(formId: String, favorite: Boolean)

    suspend fun favouriteFormWithId(formId: String) = setFavorite(formId, true)

    suspend fun unFavouriteFormWithId(formId: String) = setFavorite(formId, false)

    /** Deletes the forms with these ids. */
    @Query("DELETE FROM message_template_form WHERE form_id IN (:formIds)")
    abstract suspend fun deleteByIds(formIds: List<String>): Int
}
