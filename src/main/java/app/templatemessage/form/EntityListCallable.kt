package app.templatemessage.form

import java.util.concurrent.Callable

/**
 * The bulk insert of template form-type rows, run by MessageTemplateFormDao on Room's transaction
 * executor: every row of [entities] is inserted (INSERT OR IGNORE) in one transaction, and the row
 * ids come back in the same order, -1 for a row that already existed. [kind] is the id the DAO
 * gives this write; only the bulk insert uses this class.
 */
class EntityListCallable(
    private val dao: MessageTemplateFormDao,
    private val entities: List<MessageTemplateFormTypeEntity>,
    val kind: Int,
) : Callable<List<Long>> {
    override fun call(): List<Long> {
        val db = dao.database
        db.beginTransaction()
        try {
            val ids = dao.insertionAdapter.insertAndReturnIdsList(entities)
            db.setTransactionSuccessful()
            return ids
        } finally {
            db.endTransaction()
        }
    }
}
