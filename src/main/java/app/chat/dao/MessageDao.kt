/*
 * Writes ReadReceiptEntity rows to AuthDatabase_Impl. insert and update hand a MessageDaoTask, and
 * insertAll a RoomQueryCallable, to CoroutinesRoom.execute with its transaction flag set, so each
 * call commits or fails as a unit. upsertAll runs a DispatchingLambda under withTransaction, and
 * the companion fills modelConverter on first use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.dao

import androidx.room.withTransaction
import app.data.generated.EntityInserter
import app.data.generated.RoomQueryCallable
import app.database.update.DispatchingLambda
import app.database.update.EntityDeletionAdapter
import app.database.update.EntityUpdateAdapter
import app.model.ModelConverter
import app.model.message.ReadReceiptEntity
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.AuthDatabase_Impl

class MessageDao(
    @JvmField val database: AuthDatabase_Impl,
) : EntityDao<ReadReceiptEntity>() {
    var modelConverter: ModelConverter? = null
    @JvmField val insertAdapter = EntityInserter(this, database, 6)

    init {
        // Built but not kept
        EntityDeletionAdapter(database, 14)
    }

    @JvmField val updateAdapter = EntityUpdateAdapter(this, database, 7)

    override suspend fun insert(entity: ReadReceiptEntity): Long {
        // The task's third argument is 0 here and 1 in update; it is the only argument that
        // differs between the two calls.
        val task = MessageDaoTask(this, entity, 0)
        return androidx.room.CoroutinesRoom.execute(database, true, task) as Long
    }

    override suspend fun insertAll(entities: List<ReadReceiptEntity>): List<Long> {
        val callable = RoomQueryCallable(20, this, entities)
        return androidx.room.CoroutinesRoom.execute(database, true, callable) as List<Long>
    }

    override suspend fun update(entity: ReadReceiptEntity) {
        val task = MessageDaoTask(this, entity, 1)
        androidx.room.CoroutinesRoom.execute(database, true, task)
    }

    override suspend fun upsertAll(entities: List<ReadReceiptEntity>) {
        // An ArrayList is passed through as is; any other List implementation is copied into one.
        val lambda = DispatchingLambda(10, this, entities as? ArrayList<*> ?: ArrayList(entities))
        database.withTransaction(lambda as suspend () -> Any?)
    }

    companion object {
        // Lazily fetches the converter from the database, once per DAO
        @JvmStatic
        fun getModelConverter(dao: MessageDao): ModelConverter? {
            synchronized(dao) {
                if (dao.modelConverter == null) {
                    // Kotlin's cast to the non-null type throws on a null result, so null is not
                    // stored here.
                    dao.modelConverter = dao.database.l() as ModelConverter
                }
                return dao.modelConverter
            }
        }
    }
}
