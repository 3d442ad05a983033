/*
 * Implements the EntityDao writes for AddressEntity2 rows on an AuthDatabase_Impl. The adapters
 * and shared statements are built in declaration order when the DAO is constructed. Each write
 * wraps this DAO and its argument in a callable or lambda and passes it, with the database, to
 * a_2. insert and update share AddressEntityCallable and differ only in its last argument, 0 or 1.
 */
package app.auth.query

import androidx.room.a_2
import app.data.generated.RoomQueryCallable
import app.data.model.AddressEntity as AddressEntity2
import app.database.update.DeleteOrUpdateAdapter
import app.database.update.DispatchingLambda
import app.database.update.InsertAdapter
import app.db.statement.SharedStatement
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.AuthDatabase_Impl

class AddressDaoImpl(
    val database: AuthDatabase_Impl
) : EntityDao<AddressEntity2>() {

    val __insertAdapterOfAddressEntity = InsertAdapter(database, 11)

    val __upsertAdapterOfAddressEntity = InsertAdapter(database, 12)

    init {
        DeleteOrUpdateAdapter(database, 16)
    }

    val __deletionAdapterOfAddressEntity = DeleteOrUpdateAdapter(database, 17)
    val __preparedStmtOfDeleteByUser = SharedStatement(database, 19)

    val __preparedStmtOfDeleteByUser2 = SharedStatement(database, 20)
    val __preparedStmtOfDeleteByUser_1 = SharedStatement(database, 21)
    val __preparedStmtOfDeleteByUser_2 = SharedStatement(database, 22)

    init {
        SharedStatement(database, 23)
    }

    override suspend fun insert(item: AddressEntity2): Any =
        a_2.b(database, AddressEntityCallable(this, item, 0))

    override suspend fun insertAll(items: List<AddressEntity2>): Any =
        a_2.b(database, RoomQueryCallable(22, this, items))

    override suspend fun update(item: AddressEntity2): Any =
        a_2.b(database, AddressEntityCallable(this, item, 1))

    /**
     * Unlike insertAll, which goes through RoomQueryCallable and a_2.b, the list goes to a
     * DispatchingLambda and a_2.d as given, without being copied.
     */
    override suspend fun upsertAll(items: List<AddressEntity2>): Any =
        a_2.d(database, DispatchingLambda(12, this, items))
}
