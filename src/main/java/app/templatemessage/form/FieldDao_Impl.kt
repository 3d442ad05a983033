/*
 * Provides the coroutine DAO for message_template_field rows on an AuthDatabase_Impl. Each suspend
 * method wraps a task in CoroutinesRoom.execute: FieldEntityTask for single insert and update, and
 * FieldDaoTask for list insert and lookup by id. The init block builds the adapters those tasks
 * use, and the companion caches the database's ModelConverter, which FieldDaoTask uses to decode
 * columns.
 */
package app.templatemessage.form

import android.os.CancellationSignal
import androidx.room.withTransaction
import androidx.room.RoomSQLiteQuery
import app.data.generated.EntityInsertAdapter
import app.database.update.EntityUpdateAdapter
import app.chat.db.ChatSqlStatements
import app.model.ModelConverter
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.AuthDatabase_Impl

class FieldDao_Impl(
    __db: AuthDatabase_Impl,
) : EntityDao<MessageTemplateFieldEntity>() {
    /**
     * Both the tasks and getConverters read this database directly.
     */
    val __db: AuthDatabase_Impl

    val insertionAdapter: EntityInsertAdapter

    /**
     * FieldDaoTask and FieldEntityTask reach these adapters through the DAO instance, so they must
     * be set in init before any call runs.
     */
    val deletionAdapter: EntityUpdateAdapter

    /**
     * Stays null until the first getConverters call and is written only inside that synchronized
     * block.
     */
    var __converter: ModelConverter? = null

    init {
        this.__db = __db
        this.insertionAdapter = EntityInsertAdapter(this, __db, 8)
        ChatSqlStatements(__db, 21)
        this.deletionAdapter = EntityUpdateAdapter(this, __db, 10)
    }

    /**
     * The true flag asks CoroutinesRoom to run the task inside a transaction; kind 0 of
     * FieldEntityTask performs the insert.
     */
    override suspend fun insert(entity: MessageTemplateFieldEntity): Long =
        androidx.room.CoroutinesRoom.execute(__db, true, FieldEntityTask(this, entity, 0))

    override suspend fun insertAll(entities: List<MessageTemplateFieldEntity>) =
        androidx.room.CoroutinesRoom.execute(__db, true, FieldDaoTask(this, entities, 2)) as List<Long>

    override suspend fun update(entity: MessageTemplateFieldEntity): Unit =
        androidx.room.CoroutinesRoom.execute(__db, true, FieldEntityTask(this, entity, 1))

    /**
     * The query is acquired from Room's pool with one bind slot for id. FieldDaoTask kind 0 later
     * closes its cursor and releases it.
     */
    suspend fun getFieldById(id: String): MessageTemplateFieldEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM message_template_field WHERE field_id = ?", 1)
        val _cancellationSignal: CancellationSignal = android.support.v4.media.session.d_2.e(_statement, 1, id)
        // The false flag runs the read outside a transaction. The cancellation signal allows the
        // query to be abandoned if the coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, FieldDaoTask(this, _statement, 0)) as MessageTemplateFieldEntity?
    }

    /**
     * Runs the base upsertAll inside withTransaction rather than calling it directly.
     */
    override suspend fun upsertAll(fields: List<MessageTemplateFieldEntity>) = __db.withTransaction {
        // Because it runs inside withTransaction, whatever writes the base upsertAll makes commit
        // or roll back together.
        super.upsertAll(fields)
    }

    companion object {
        // Fetches the database's type converter once and caches it on the DAO.
        @JvmStatic
        fun getConverters(_this: FieldDao_Impl): ModelConverter = synchronized(_this) {
                // The check and the assignment both run under the lock on the DAO, so concurrent
                // first callers fetch the converter only once.
                if (_this.__converter == null) {
                    _this.__converter = _this.__db.modelConverter() as ModelConverter
                }
                _this.__converter!!
            }
    }
}
