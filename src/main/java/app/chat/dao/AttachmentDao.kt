/*
 * Writes AttachmentEntity rows to AuthDatabase_Impl and looks them up by file id. Single inserts
 * and updates wrap the entity in an AttachmentDaoTask, and batch inserts wrap the list in a
 * RoomQueryCallable; both run through CoroutinesRoom.execute with its transaction flag set.
 * upsertAll instead runs a DispatchingLambda under withTransaction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.dao

import androidx.room.withTransaction
import android.os.CancellationSignal
import app.chat.db.ChatSqlStatements
import app.data.generated.RoomQueryCallable
import app.database.update.DispatchingLambda
import app.database.update.EntityDeletionAdapter
import app.database.update.InsertionAdapter
import app.db.pool.QueryPool
import app.model.message.AttachmentEntity
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.AuthDatabase_Impl
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AttachmentDao(
    @JvmField val database: AuthDatabase_Impl,
) : EntityDao<AttachmentEntity>() {
    @JvmField val insertionAdapter = InsertionAdapter(database, 10)

    /**
     * Property initializers and this block run in source order, so construction goes
     * insertionAdapter, this adapter, deletionAdapter, then sqlStatement.
     */
    init {
        // Built but not kept
        EntityDeletionAdapter(database, 10)
    }

    @JvmField val deletionAdapter = EntityDeletionAdapter(database, 11)
    val sqlStatement = ChatSqlStatements(database, 13)

    override suspend fun insert(entity: AttachmentEntity): Long {
        val task = AttachmentDaoTask(this, entity, 0)
        // If the task returns anything other than a Long, this cast throws ClassCastException.
        return androidx.room.CoroutinesRoom.execute(database, true, task) as Long
    }

    override suspend fun insertAll(entities: List<AttachmentEntity>): List<Long> {
        val callable = RoomQueryCallable(13, this, entities)
        return androidx.room.CoroutinesRoom.execute(database, true, callable) as List<Long>
    }

    override suspend fun update(entity: AttachmentEntity) {
        val task = AttachmentDaoTask(this, entity, 1)
        androidx.room.CoroutinesRoom.execute(database, true, task)
    }

    override suspend fun upsertAll(entities: List<AttachmentEntity>) {
        // An ArrayList is passed through as is; any other List implementation is copied into one.
        val lambda = DispatchingLambda(7, this, entities as? ArrayList<*> ?: ArrayList(entities))
        // One transaction covers the whole batch, so an exception rolls back the earlier writes.
        // An ArrayList argument is shared with the lambda, so the caller must leave it unchanged
        // until this returns.
        database.withTransaction(lambda as suspend () -> Any?)
    }

    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun getByFileId(fileId: Int, continuation: ContinuationImpl): Any? {
        val query = QueryPool.acquire(1, "SELECT * FROM attachment WHERE file_id = ?")
        // SQLite binding indices start at 1, and the Int id is widened to Long here.
        query.bindLong(1, fileId.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = RoomQueryCallable(12, this, query)
        return androidx.room.a_2.c(database, false, cancellationSignal, callable, continuation)
    }
}
