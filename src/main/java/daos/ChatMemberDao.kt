package daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.data.model.UserEntity
import app.model.message.ChatMemberEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * Who belongs to which of the signed-in user's chats, in the auth database's `chat_member`
 * table; one row per chat and user.
 */
@Dao
abstract class ChatMemberDao : EntityDao<ChatMemberEntity>() {

    /**
     * Sets the privilege of this user in every chat the user is a member of.
     */
    @Query("\n    UPDATE chat_member\n    SET privilege = :privilege\n    WHERE user_id = :userId\n  ")
    abstract suspend fun setPrivilege(privilege: String, userId: String)

    /**
     * Removes this user from every chat.
     */
    @Query("DELETE FROM chat_member WHERE user_id = :userId")
    abstract suspend fun deleteMember(userId: String)

    /**
     * Stores the members' user rows, then the membership rows, in one transaction.
     */
    @Transaction
    abstract suspend fun insertAll(users: List<UserEntity>, members: List<ChatMemberEntity>)

    /** Every membership row of every chat. */
    @Query("SELECT * FROM chat_member")
    abstract suspend fun getAll(): List<ChatMemberEntity>
}
