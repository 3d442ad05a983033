/*
 * Provides insert, bulk insert, update and upsert for MessageTemplateFormEntity over
 * AuthDatabase_Impl. Each of these wraps its argument in a task object tagged with an integer code
 * and hands it, with the database, to a_2. The adapters are built once per instance, and the
 * converter loads lazily under the instance lock.
 */
package com.melvedor.drarolio.templatemessage.data

import androidx.room.a_2
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.AuthDatabase_Impl
import app.chat.db.ChatSqlStatements
import app.templatemessage.form.FieldDaoTask
import form.FormTask
import form.FormUpsertAdapter
import app.templatemessage.form.MessageTemplateFormEntity
import app.data.generated.EntityInsertAdapter
import app.model.ModelConverter
import app.database.update.DispatchingLambda
import app.database.update.EntityDeletionAdapter
import app.database.update.EntityUpdateAdapter

class MessageTemplateFormDao(database: AuthDatabase_Impl) : EntityDao<MessageTemplateFormEntity>() {
    var _db: ModelConverter? = null
    val database: AuthDatabase_Impl = database
    val insertAdapter = EntityInsertAdapter(this, database, 9)

    init {
        EntityDeletionAdapter(database, 22)
    }

    val updateAdapter = EntityUpdateAdapter(this, database, 11)
    val deleteAdapter = ChatSqlStatements(database, 29)
    val upsertAdapter = FormUpsertAdapter(database, 0)

    // Fetches the converter from the database once and caches it.
    fun db(): ModelConverter? {
        synchronized(this) {
            // The cast throws ClassCastException if the returned value is not a ModelConverter,
            // and holding the lock makes concurrent first callers share one cached instance.
            if (_db == null) _db = database.l() as ModelConverter
            return _db
        }
    }

    override suspend fun insert(entity: MessageTemplateFormEntity): Any {
        val task = FormTask(this, entity, 1)
        return a_2.b(database, task)
    }

    override suspend fun insertAll(items: List<MessageTemplateFormEntity>): Any {
        val task = FieldDaoTask(this, items, 4)
        return a_2.b(database, task)
    }

    override suspend fun update(entity: MessageTemplateFormEntity): Any {
        // Uses the same FormTask type as insert; only the code, 0 instead of 1, differs.
        val task = FormTask(this, entity, 0)
        return a_2.b(database, task)
    }

    override suspend fun upsert(entity: MessageTemplateFormEntity): Any {
        val task = DispatchingLambda(16, this, entity)
        // Unlike the other operations, this goes through a_2.d with a DispatchingLambda.
        return a_2.d(database, task)
    }

    suspend fun runTransaction(block: suspend () -> Unit) {
        block()
    }
}
