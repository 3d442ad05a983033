@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.dao

import app.coroutines.SuspendContinuation
import app.data.generated.EntityInserter
import app.data.generated.RoomQueryCallable
import app.database.update.DispatchingLambda
import app.database.update.EntityDeletionAdapter
import app.database.update.EntityUpdateAdapter
import app.model.ModelConverter
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.AuthDatabase_Impl
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DraftDao(
    val database: AuthDatabase_Impl,
) : EntityDao<MessageDraftEntity>() {
    var modelConverter: ModelConverter? = null
    val insertAdapter = EntityInserter(this, database, 5)

    init {
        // Built but not kept
        EntityDeletionAdapter(database, 13)
    }

    val updateAdapter = EntityUpdateAdapter(this, database, 6)

    override fun insert(continuation: SuspendContinuation, entity: MessageDraftEntity): Any? {
        val task = DraftDaoTask(this, entity, 0)
        return androidx.room.a_2.b(database, task, continuation)
    }

    override fun insertAll(entities: List<MessageDraftEntity>, continuation: SuspendContinuation): Any? {
        val callable = RoomQueryCallable(18, this, entities)
        return androidx.room.a_2.b(database, callable, continuation)
    }

    @Suppress("EXPOSED_PARAMETER_TYPE")
    override fun update(entity: MessageDraftEntity, continuation: ContinuationImpl): Any? {
        // Uses the same task type as insert, with 1 here where insert passes 0.
        val task = DraftDaoTask(this, entity, 1)
        return androidx.room.a_2.b(database, task, continuation)
    }

    override fun upsert(continuation: SuspendContinuation, entity: MessageDraftEntity): Any? {
        // Takes a single entity rather than a list, so no ArrayList cast is needed.
        val lambda = DispatchingLambda(9, this, entity)
        return androidx.room.a_2.d(database, lambda, continuation)
    }

    companion object {
        // Lazily fetches the converter from the database, once per DAO
        @JvmStatic
        fun getModelConverter(dao: DraftDao): ModelConverter? {
            // Locking on the DAO makes the null check and assignment one step, so concurrent
            // callers fetch from the database at most once.
            synchronized(dao) {
                if (dao.modelConverter == null) {
                    // A null from l() fails this non-null cast, so null is never cached here.
                    dao.modelConverter = dao.database.l() as ModelConverter
                }
                return dao.modelConverter
            }
        }
    }
}
