package app.auth.query

import androidx.room.Dao
import androidx.room.Query
import app.data.model.UserEntity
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
}
