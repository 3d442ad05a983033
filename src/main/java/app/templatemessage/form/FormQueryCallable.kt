/*
 * Reads at most one row of the form-type query into an entity, turning the stored type strings
 * into typed values through the converter cached on the DAO, and returns null when the query
 * yields no row.
 */
package app.templatemessage.form

import androidx.room.RoomSQLiteQuery
import dbcursor.CursorColumns as CursorUtil
import dbquery.QueryRunner as DBUtil
import java.util.concurrent.Callable

class FormQueryCallable(
    val dao: MessageTemplateFormDao,
    val query: RoomSQLiteQuery,
    val queryType: Int
) : Callable<MessageTemplateFormTypeEntity?> {
    override fun call(): MessageTemplateFormTypeEntity? {
        val cursor = DBUtil.query(dao.database, query, false)
        try {
        // All five column indexes are looked up before the cursor moves, so a result missing any
        // of these columns throws rather than building a partial entity.
        val formIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "form_id")
        val templateTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_type")
        val responseTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "response_type")
        val isAcknowledgedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_acknowledged")
        val isAffirmativeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_affirmative")
            if (cursor.moveToFirst()) {
                val formId = cursor.getString(formIdIndex)
                val templateType = cursor.getString(templateTypeIndex)
                val type = MessageTemplateFormDao.getDao(dao).toTemplateType(templateType)
                val responseType = cursor.getString(responseTypeIndex)
                val response = MessageTemplateFormDao.getDao(dao).toResponseType(responseType)
                // Booleans are stored as integers, and any non-zero value reads as true, so 1 and
                // 2 both give true.
                val isAcknowledged = cursor.getInt(isAcknowledgedIndex) != 0
                val isAffirmative = cursor.getInt(isAffirmativeIndex) != 0
                val result = MessageTemplateFormTypeEntity(
                    formId,
                    type,
                    response,
                    isAcknowledged,
                    isAffirmative,
                )
                return result
            } else {
                return null
            }
        } finally {
            // This runs on both return paths and when an exception is thrown; the query is
            // released here, so it must not be reused after this call.
            cursor.close()
            query.release()
        }
    }
}
