package app.templatemessage.form

import java.util.concurrent.Callable

/**
 * The bulk insert of template form-field rows, run by FormFieldDao on Room's transaction executor:
 * every row of [entities] is inserted (INSERT OR IGNORE) in one transaction, and the row ids come
 * back in the same order, -1 for a row that already existed. [kind] is the id the DAO's dispatcher
 * gives this write; only the bulk insert uses this class.
 */
class OrganizationBaseSelections(
    private val dao: FormFieldDao,
    private val entities: List<FormFieldEntity>,
    val kind: Int,
) : Callable<List<Long>> {
    override fun call(): List<Long> {
        val db = dao.__db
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
