@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.dao

import android.os.CancellationSignal
import app.chat.db.ChatSqlStatements
import app.coroutines.SuspendContinuation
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
    val database: AuthDatabase_Impl,
) : EntityDao<AttachmentEntity>() {
    val insertionAdapter = InsertionAdapter(database, 10)

    init {
        // Built but not kept
        EntityDeletionAdapter(database, 10)
    }

    val deletionAdapter = EntityDeletionAdapter(database, 11)
    val sqlStatement = ChatSqlStatements(database, 13)

    override fun insert(continuation: SuspendContinuation, entity: AttachmentEntity): Any? {
        val task = AttachmentDaoTask(this, entity, 0)
        return androidx.room.a_2.b(database, task, continuation)
    }

    override fun insertAll(entities: List<AttachmentEntity>, continuation: SuspendContinuation): Any? {
        val callable = RoomQueryCallable(13, this, entities)
        return androidx.room.a_2.b(database, callable, continuation)
    }

    @Suppress("EXPOSED_PARAMETER_TYPE")
    override fun update(entity: AttachmentEntity, continuation: ContinuationImpl): Any? {
        // Uses the same task type as insert, with 1 here where insert passes 0.
        val task = AttachmentDaoTask(this, entity, 1)
        return androidx.room.a_2.b(database, task, continuation)
    }

    override fun upsertAll(entities: List<AttachmentEntity>, continuation: SuspendContinuation): Any? {
        // Callers must pass an ArrayList; any other List implementation fails this cast.
        val lambda = DispatchingLambda(7, this, entities as ArrayList<*>)
        return androidx.room.a_2.d(database, lambda, continuation)
    }

    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun getByFileId(fileId: Int, continuation: ContinuationImpl): Any? {
        // One bind slot for the single placeholder, filled with fileId widened to a long.
        val query = QueryPool.acquire(1, "SELECT * FROM attachment WHERE file_id = ?")
        query.bindLong(1, fileId.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = RoomQueryCallable(12, this, query)
        // Passes false where MessageWithSenderDao.getMessageWithSender passes true; each call gets
        // a fresh CancellationSignal.
        return androidx.room.a_2.c(database, false, cancellationSignal, callable, continuation)
    }
}
