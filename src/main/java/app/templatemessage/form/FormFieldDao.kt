/*
 * Reads and writes FormFieldEntity rows on the given database. Each write runs as a callable
 * through CoroutinesRoom.execute with the in-transaction flag set, or through withTransaction for
 * upsertAll. Insert and update share FormFieldWriter and differ only by the integer passed to it.
 * The model converter is created on first request and cached, and FieldListCallable uses that same
 * instance to decode columns.
 */
package app.templatemessage.form

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.data.generated.EntityInsertAdapter
import app.database.update.DispatchingLambda
import app.database.update.EntityDeletionAdapter
import app.database.update.EntityUpdateAdapter
import app.model.ModelConverter
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.AuthDatabase_Impl

class FormFieldDao(val __db: AuthDatabase_Impl) : EntityDao<FormFieldEntity>() {

    var _modelConverter: ModelConverter? = null

    val insertionAdapter = EntityInsertAdapter(this, __db, 10)

    init {
        EntityDeletionAdapter(__db, 23)
    }

    val updateAdapter = EntityUpdateAdapter(this, __db, 12)

    /** Lazily creates the converter and caches it, guarded by this DAO's lock. */
    fun getConverters(): ModelConverter = synchronized(this) {
        // The first call casts the database's converter and stores it; later calls return the
        // stored instance, and the lock keeps two threads from both filling the cache.
        _modelConverter ?: (__db.modelConverter() as ModelConverter).also { _modelConverter = it }
    }

    /**
     * The true flag asks Room to run the callable inside a transaction.
     */
    override suspend fun insert(entity: FormFieldEntity): Long =
        CoroutinesRoom.execute(__db, true, FormFieldWriter(this, entity, 0))

    override suspend fun update(entity: FormFieldEntity): Unit =
        CoroutinesRoom.execute(__db, true, FormFieldWriter(this, entity, 1))

    override suspend fun insertAll(entities: List<FormFieldEntity>): List<Long> =
        CoroutinesRoom.execute(__db, true, OrganizationBaseSelections(this, entities, 5))

    /**
     * entities are copied into an ArrayList, so any List implementation is accepted.
     */
    override suspend fun upsertAll(entities: List<FormFieldEntity>): Unit =
        __db.withTransaction { super.upsertAll(ArrayList<FormFieldEntity>(entities)) }
    /**
     * A static entry point that delegates to the instance method, so callers share the same cached
     * converter.
     */
    companion object { @JvmStatic fun getConverters(dao: FormFieldDao): ModelConverter = dao.getConverters() }
}
