/*
 * Stores message_template_form_type entities. Each write wraps its work in a callable or block and
 * runs it through Room inside a transaction. One converter is fetched lazily, shared under the
 * DAO's lock, and maps template and response types to and from stored strings.
 */
package app.templatemessage.form

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.AuthDatabase_Impl
import app.data.generated.EntityInsertAdapter
import app.model.ModelConverter
import app.database.update.DispatchingLambda

class MessageTemplateFormDao(val database: AuthDatabase_Impl): EntityDao<MessageTemplateFormTypeEntity>() {

    var converter: ModelConverter? = null

    val insertionAdapter = EntityInsertAdapter(this, database, 11)

    init {
        // the delete adapter is built but not kept
        FormTypeWriter(this, database, 0)
    }

    val updateAdapter = FormTypeWriter(this, database, 1)

    override suspend fun insert(entity: MessageTemplateFormTypeEntity): Long {
        val callable = FormEntityCallable(this, entity, 0)
        // Passing true runs the callable inside a transaction, and the result is cast to Long, so
        // any other result type throws here.
        return CoroutinesRoom.execute(database, true, callable) as Long
    }

    override suspend fun insertAll(list: List<MessageTemplateFormTypeEntity>): List<Long> {
        val callable = EntityListCallable(this, list, 6)
        return CoroutinesRoom.execute(database, true, callable)
    }

    override suspend fun update(entity: MessageTemplateFormTypeEntity) {
        val callable = FormEntityCallable(this, entity, 1)
        CoroutinesRoom.execute(database, true, callable)
    }

    override suspend fun upsertAll(list: List<MessageTemplateFormTypeEntity>) {
        // A list that is already an ArrayList is passed as it is, and any other list is copied
        // into a new one.
        val block = DispatchingLambda(19, this, list as? ArrayList<*> ?: ArrayList(list))
        database.withTransaction(block as suspend () -> Any?)
    }

    companion object {
        // Fetches the type converter from the database once and caches it
        @JvmStatic
        fun getDao(dao: MessageTemplateFormDao): ModelConverter {
            // Locking on the DAO means that callers arriving at the same time share one converter
            // instead of each fetching and assigning their own.
            synchronized(dao) {
                if (dao.converter == null) {
                    dao.converter = dao.database.l() as ModelConverter
                }
                return dao.converter!!
            }
        }
    }

}
