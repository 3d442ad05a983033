package daos

import androidx.room.Dao
import androidx.room.Query
import app.data.model.UserRemoteKey
import com.melvedor.drarolio.common.EntityDao

/**
 * The paging cursors of the member list (`user_remote_keys`), one row per user a page brought, in
 * the order the pages came.
 */
@Dao
abstract class UserRemoteKeysDao : EntityDao<UserRemoteKey>() {

    /** The key of the last user stored, the cursor for the next page; null when none is stored. */
    @Query("SELECT * FROM user_remote_keys ORDER BY id DESC LIMIT 1")
    abstract suspend fun getLastKey(): UserRemoteKey?

    @Query("DELETE FROM user_remote_keys")
    abstract suspend fun clear()
}
