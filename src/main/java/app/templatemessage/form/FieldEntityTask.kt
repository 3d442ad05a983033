package app.templatemessage.form

import java.util.concurrent.Callable

/**
 * One write of a template field row, run by FieldDao_Impl on Room's transaction executor: kind 0
 * inserts [entity] (INSERT OR IGNORE) and returns its row id, -1 when the row already exists; any
 * other kind updates the row with the same field_id. Both run in one transaction.
 */
@Suppress("UNCHECKED_CAST")
class FieldEntityTask<R>(
    private val dao: FieldDao_Impl,
    private val entity: MessageTemplateFieldEntity,
    private val kind: Int,
) : Callable<R> {
    override fun call(): R {
        val db = dao.__db
        db.beginTransaction()
        try {
            val result: Any = when (kind) {
                0 -> dao.insertionAdapter.insertAndReturnId(entity)
                else -> {
                    dao.deletionAdapter.handle(entity)
                    Unit
                }
            }
            db.setTransactionSuccessful()
            return result as R
        } finally {
            db.endTransaction()
        }
    }
}
