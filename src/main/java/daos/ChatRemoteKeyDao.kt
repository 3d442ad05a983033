package daos

import androidx.room.Dao
import androidx.room.Query

/**
 * The chat list's paging keys (`chat_remote_keys`); a refresh clears them with the chats it
 * replaces.
 */
@Dao
abstract class ChatRemoteKeyDao {

    @Query("DELETE FROM chat_remote_keys")
    abstract suspend fun deleteAll()
}
