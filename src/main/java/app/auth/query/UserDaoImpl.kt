/*
 * Implements EntityDao for UserEntity on an AuthDatabase_Impl and adds reads of a user by id, one
 * of them a join with that user's addresses. Writes wrap this DAO and their argument in
 * UserEntityCallable, RoomQueryCallable or DispatchingLambda and pass it, with the database, to
 * a_2. Reads first acquire a PooledQuery from QueryPool, bind the id to its single placeholder and
 * hand the query to an AddressQueryCallable. The ModelConverter is fetched lazily through
 * getUserDao and cached on the instance.
 */
package app.auth.query

import androidx.room.a_2
import app.data.generated.RoomQueryCallable
import app.data.model.UserEntity
import app.database.update.DaoBoundAdapter
import app.database.update.DeleteOrUpdateAdapter
import app.database.update.DispatchingLambda
import app.db.query.QueryPool
import app.db.runtime.PooledQuery
import app.db.statement.SharedStatement
import app.model.ModelConverter
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.AuthDatabase_Impl
import gd.Flow2
import java.util.ArrayList

class UserDaoImpl(val database: AuthDatabase_Impl) : EntityDao<UserEntity>() {

    /**
     * Stays null until getUserDao gets a non-null value from the database; getUserDao writes it
     * while holding the DAO's lock.
     */
    var userDao: ModelConverter? = null

    val userInsertAdapter = UserEntityAdapter(this, database, 0)

    val userUpsertAdapter = UserEntityAdapter(this, database, 1)

    init {
        DeleteOrUpdateAdapter(database, 18)
    }

    val userUpdateAdapter = DaoBoundAdapter(this, database, 9)

    val userUpsertAdapter2 = SharedStatement(database, 24)

    val userUpdateAdapter3 = SharedStatement(database, 25)

    init {
        SharedStatement(database, 26)
    }

    val userUpdateAdapter4 = SharedStatement(database, 27)

    /**
     * Here insert passes 1 and update passes 0 as UserEntityCallable's last argument, the reverse
     * of the values AddressDaoImpl gives AddressEntityCallable.
     */
    override suspend fun insert(user: UserEntity): Any =
        a_2.b(database, UserEntityCallable(this, user, 1))

    override suspend fun insertAll(users: List<UserEntity>): Any =
        a_2.b(database, RoomQueryCallable(24, this, users))

    override suspend fun update(user: UserEntity): Any =
        a_2.b(database, UserEntityCallable(this, user, 0))

    override suspend fun upsert(entity: UserEntity): Any =
        a_2.d(database, DispatchingLambda(14, this, entity))

    /**
     * A list that is already an ArrayList is passed as it is. Any other List, such as one from
     * listOf(a, b), is first copied into a new ArrayList.
     */
    override suspend fun upsertAll(entities: List<UserEntity>): Any =
        a_2.d(database, DispatchingLambda(13, this, entities as? ArrayList<UserEntity> ?: ArrayList(entities)))

    fun observeUserWithAddresses(id: String): Flow2 {
        // The LEFT JOIN keeps a user with no addresses as one row whose address columns are null;
        // a user with three addresses gives three rows that repeat the user columns.
        val s: PooledQuery = QueryPool.acquire(1,
            "\n    SELECT u.*, a.id, a.address, a.type, a.visibility, a.directory_synced, a.label\n    FROM user AS u\n    LEFT JOIN address AS a ON u.user_id = a.user_id\n    WHERE u.user_id = ?\n  ")
        s.bindString(1, id)
        return a_2.a(
            database, true, arrayOf("user", "address"),
            AddressQueryCallable(this, s, 3)
        )
    }

    suspend fun findUserById(id: String): Any {
        val s: PooledQuery = QueryPool.acquire(1, "SELECT * FROM user WHERE user_id = ?")
        val signal = android.support.v4.media.session.d_2.e(s, 1, id)
        return a_2.c(database, false, signal, AddressQueryCallable(this, s, 0))
    }

    /**
     * Uses the same SQL and binding as findUserById; only the AddressQueryCallable's last argument
     * differs, 1 instead of 0.
     */
    suspend fun findUserRow(id: String): Any {
        val s: PooledQuery = QueryPool.acquire(1, "SELECT * FROM user WHERE user_id = ?")
        val signal = android.support.v4.media.session.d_2.e(s, 1, id)
        return a_2.c(database, false, signal, AddressQueryCallable(this, s, 1))
    }

    companion object {
        // Lazily fetches the converter from the database, guarded by the DAO instance
        @JvmStatic
        fun getUserDao(dao: UserDaoImpl): ModelConverter? {
            // Locking on the DAO lets concurrent first calls run database.l() only once. If it
            // yields null, the field stays null and the next call tries again.
            synchronized(dao) {
                if (dao.userDao == null) {
                    dao.userDao = dao.database.l() as ModelConverter?
                }
                return dao.userDao
            }
        }
    }
}
