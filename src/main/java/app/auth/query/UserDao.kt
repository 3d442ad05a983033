package app.auth.query

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import app.data.model.AddressEntity
import app.data.model.UserEntity
import app.data.model.UserIdentity
import com.melvedor.drarolio.common.EntityDao

/**
 * The signed-in user's cached user rows, in the auth database's `user` table.
 */
@Dao
abstract class UserDao : EntityDao<UserEntity>() {

    /**
     * Throws when no row has this id.
     */
    @Query("SELECT * FROM user WHERE user_id = :id")
    abstract suspend fun getUserById(id: String): UserEntity

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM user WHERE user_id = :id")
    abstract suspend fun findUserById(id: String): UserEntity?

    /** The id, names and avatar of the user with this id; null when no row has it. */
    suspend fun userById(id: String): UserIdentity? =
        findUserById(id)?.let { UserIdentity(it.id, it.username, it.firstName, it.lastName, it.avatarUrl) }

    @Query("UPDATE user SET avatar_url = :avatarUrl WHERE user_id = :userId")
    abstract suspend fun updateUser(avatarUrl: String?, userId: String)

    @Query("UPDATE user SET first_name = :firstName, last_name = :lastName, job_title = :jobTitle WHERE user_id = :userId")
    abstract suspend fun updateUser(firstName: String, lastName: String, jobTitle: String, userId: String)

    /** As [findUserById]: null when no row has this id. */
    suspend fun getById(id: String): UserEntity? = findUserById(id)

    /** As [findUserById]: the alt contact's row, null when no row has this id. */
    suspend fun findUserRow(id: String): UserEntity? = findUserById(id)

    /** As [updateUser]: writes the edited names and job title of the user with [userId]. */
    suspend fun updateProfile(firstName: String, lastName: String, jobTitle: String, userId: String) =
        updateUser(firstName, lastName, jobTitle, userId)

    /**
     * The row with this id and its cached addresses; empty when no row has the id, and an empty
     * address list when the user has none.
     */
    @Query("SELECT * FROM user LEFT JOIN address ON user.user_id = address.user_id WHERE user.user_id = :id")
    abstract suspend fun getUserWithAddresses(id: String): Map<UserEntity, List<AddressEntity>>

    /** Deletes every user row but those of [ids] (the current user and chat members). */
    @Query("DELETE FROM user WHERE user_id NOT IN (:ids)")
    abstract suspend fun clearExempt(ids: Set<String>)

    /** Every cached user by last name, a page at a time: the member list. */
    @Query("SELECT * FROM user ORDER BY last_name ASC")
    abstract fun pagingSource(): PagingSource<Int, UserEntity>

    /** The cached users whose account status is one of [statuses], by last name. */
    @Query("SELECT * FROM user WHERE status IN (:statuses) ORDER BY last_name ASC")
    abstract fun pagingSource(statuses: List<String>): PagingSource<Int, UserEntity>
}
