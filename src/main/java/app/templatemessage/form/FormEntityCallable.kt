package app.templatemessage.form

import java.util.concurrent.Callable

/**
 * One write of a template form-type row (the request or response part of a template), run by
 * MessageTemplateFormDao on Room's transaction executor: kind 0 inserts [entity] (INSERT OR IGNORE)
 * and returns its row id, -1 when the row already exists; any other kind updates the row with the
 * same form id and template type and returns Unit. Both run in one transaction.
 */
class FormEntityCallable(
    private val dao: MessageTemplateFormDao,
    private val entity: MessageTemplateFormTypeEntity,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val db = dao.database
        db.beginTransaction()
        try {
            val result: Any? = when (kind) {
                0 -> dao.insertionAdapter.insertAndReturnId(entity)
                else -> {
                    dao.updateAdapter.handle(entity)
                    Unit
                }
            }
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
