package app.templatemessage.form

import java.util.concurrent.Callable

/**
 * One write of a template form-field row (which field sits where in which form), run by FormFieldDao
 * on Room's transaction executor: kind 0 inserts [entity] (INSERT OR IGNORE) and returns its row
 * id, -1 when the row already exists; any other kind updates the row with the same form and field
 * ids. Both run in one transaction.
 */
@Suppress("UNCHECKED_CAST")
class FormFieldWriter<R>(
    private val dao: FormFieldDao,
    private val entity: FormFieldEntity,
    private val kind: Int,
) : Callable<R> {
    override fun call(): R {
        val db = dao.__db
        db.beginTransaction()
        try {
            val result: Any = when (kind) {
                0 -> dao.insertionAdapter.insertAndReturnId(entity)
                else -> {
                    dao.updateAdapter.handle(entity)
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
