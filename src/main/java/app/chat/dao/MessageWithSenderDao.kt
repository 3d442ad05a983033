/*
 * Writes MessageEntity rows to AuthDatabase_Impl and reads one message joined with its sender's
 * user columns. insert and update run a MessageWithSenderDaoTask, and insertAll runs a
 * RoomQueryCallable, through CoroutinesRoom.execute with its transaction flag set, while upsertAll
 * runs a DispatchingLambda under withTransaction. getMessageWithSender binds a pooled query and
 * passes it, wrapped in a MessageWithSenderQuery, to androidx.room.a_2.c. As in the other DAOs,
 * the companion caches a ModelConverter per DAO.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.dao

import androidx.room.withTransaction
import android.os.CancellationSignal
import app.chat.db.ChatSqlStatements
import app.coroutines.SuspendContinuation
import app.data.generated.EntityInserter
import app.data.generated.RoomQueryCallable
import app.database.update.DispatchingLambda
import app.database.update.EntityDeletionAdapter
import app.database.update.EntityUpdateAdapter
import app.db.pool.QueryPool
import app.model.ModelConverter
import app.model.message.MessageEntity
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.AuthDatabase_Impl

class MessageWithSenderDao(
    @JvmField val database: AuthDatabase_Impl,
) : EntityDao<MessageEntity>() {
    var modelConverter: ModelConverter? = null
    @JvmField val insertAdapter = EntityInserter(this, database, 7)

    init {
        // Built but not kept
        EntityDeletionAdapter(database, 15)
    }

    @JvmField val updateAdapter = EntityUpdateAdapter(this, database, 8)
    val firstStatement = ChatSqlStatements(database, 14)
    val secondStatement = ChatSqlStatements(database, 15)
    val thirdStatement = ChatSqlStatements(database, 16)
    val fourthStatement = ChatSqlStatements(database, 17)
    val fifthStatement = ChatSqlStatements(database, 18)

    override suspend fun insert(entity: MessageEntity): Long {
        // Here insert passes 1 and update passes 0 as the task's third argument.
        val task = MessageWithSenderDaoTask(this, entity, 1)
        return androidx.room.CoroutinesRoom.execute(database, true, task) as Long
    }

    override suspend fun insertAll(entities: List<MessageEntity>): List<Long> {
        val callable = RoomQueryCallable(21, this, entities)
        return androidx.room.CoroutinesRoom.execute(database, true, callable) as List<Long>
    }

    override suspend fun update(entity: MessageEntity) {
        val task = MessageWithSenderDaoTask(this, entity, 0)
        androidx.room.CoroutinesRoom.execute(database, true, task)
    }

    override suspend fun upsertAll(entities: List<MessageEntity>) {
        // An ArrayList is passed through; any other List implementation is copied into one.
        val lambda = DispatchingLambda(11, this, entities as? ArrayList<*> ?: ArrayList(entities))
        database.withTransaction(lambda as suspend () -> Any?)
    }

    /**
     * This is not a suspend function, so the caller supplies the continuation and gets back
     * whatever the last call returns.
     */
    fun getMessageWithSender(messageId: Int, continuation: SuspendContinuation): Any? {
        // The INNER JOIN drops a message whose sender_id matches no user row, so such an id yields
        // no row. The leading and trailing newlines and spaces are only whitespace to SQLite.
        val query = QueryPool.acquire(
            1,
            "\n    SELECT m.*, u.user_id, u.username, u.first_name, u.last_name, u.avatar_url\n    FROM message AS m\n    INNER JOIN user AS u ON m.sender_id = u.user_id\n    WHERE m.message_id = ?\n  ",
        )
        // Binds the single ? placeholder at index 1, which is SQLite's first parameter index.
        query.bindLong(1, messageId.toLong())
        val cancellationSignal = CancellationSignal()
        val callable = MessageWithSenderQuery(this, query, 0)
        return androidx.room.a_2.c(database, true, cancellationSignal, callable, continuation)
    }

    companion object {
        // Lazily fetches the converter from the database, once per DAO
        @JvmStatic
        fun getModelConverter(dao: MessageWithSenderDao): ModelConverter? {
            synchronized(dao) {
                if (dao.modelConverter == null) {
                    // A null from l() fails this cast instead of being cached.
                    dao.modelConverter = dao.database.l() as ModelConverter
                }
                return dao.modelConverter
            }
        }
    }
}
