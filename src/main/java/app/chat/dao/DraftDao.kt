/*
 * Writes MessageDraftEntity rows to AuthDatabase_Impl. insert and update run a DraftDaoTask, and
 * insertAll runs a RoomQueryCallable, both inside CoroutinesRoom.execute with its transaction flag
 * set. Unlike the list upserts in the other DAOs, upsert takes a single draft, and the companion
 * caches a ModelConverter per DAO.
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
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.AuthDatabase_Impl

class DraftDao(
    @JvmField val database: AuthDatabase_Impl,
) : EntityDao<MessageDraftEntity>() {
    /**
     * Filled by the first getModelConverter call and returned unchanged afterwards while it stays
     * non-null.
     */
    var modelConverter: ModelConverter? = null
    @JvmField val insertAdapter = EntityInserter(this, database, 5)

    init {
        // Built but not kept
        EntityDeletionAdapter(database, 13)
    }

    @JvmField val updateAdapter = EntityUpdateAdapter(this, database, 6)

    override suspend fun insert(entity: MessageDraftEntity): Long {
        val task = DraftDaoTask(this, entity, 0)
        return androidx.room.CoroutinesRoom.execute(database, true, task) as Long
    }

    override suspend fun insertAll(entities: List<MessageDraftEntity>): List<Long> {
        val callable = RoomQueryCallable(18, this, entities)
        return androidx.room.CoroutinesRoom.execute(database, true, callable) as List<Long>
    }

    override suspend fun update(entity: MessageDraftEntity) {
        val task = DraftDaoTask(this, entity, 1)
        androidx.room.CoroutinesRoom.execute(database, true, task)
    }

    override suspend fun upsert(entity: MessageDraftEntity) {
        // The single entity goes to the lambda as is, with no list copy, and withTransaction rolls
        // back if the lambda throws.
        val lambda = DispatchingLambda(9, this, entity)
        database.withTransaction(lambda as suspend () -> Any?)
    }

    companion object {
        // Lazily fetches the converter from the database, once per DAO
        @JvmStatic
        fun getModelConverter(dao: DraftDao): ModelConverter? {
            // If two threads race here, the second waits for the lock and then finds the field
            // already set, so both get the same converter.
            synchronized(dao) {
                if (dao.modelConverter == null) {
                    dao.modelConverter = dao.database.l() as ModelConverter
                }
                return dao.modelConverter
            }
        }
    }
}
