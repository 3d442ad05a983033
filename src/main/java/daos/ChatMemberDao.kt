package daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.data.model.UserEntity
import app.model.message.ChatMemberEntity
import com.melvedor.drarolio.common.EntityDao
import app.data.model.ChatMemberWithAvatarAndAvailability
import kotlinx.coroutines.flow.Flow

/**
 * Who belongs to which of the signed-in user's chats, in the auth database's `chat_member`
 * table; one row per chat and user.
 */
@Dao
abstract class ChatMemberDao : EntityDao<ChatMemberEntity>() {

    /**
     * Sets the privilege of this user in this chat.
     */
    @Query("\n    UPDATE chat_member\n    SET privilege = :privilege\n    WHERE user_id = :userId AND chat_id = :chatId\n  ")
    abstract suspend fun setPrivilege(privilege: String, userId: String, chatId: String)

    /**
     * The members of this chat with their user rows, again on every change of either table.
     */
    @Query("SELECT user.user_id AS id, user.first_name AS firstName, user.last_name AS lastName, user.job_title AS jobTitle, user.avatar_url AS avatarUrl, user.work_status AS workStatus, chat_member.privilege AS privilege FROM chat_member INNER JOIN user ON user.user_id = chat_member.user_id WHERE chat_member.chat_id = :chatId")
    abstract fun observeMembers(chatId: String): Flow<List<ChatMemberWithAvatarAndAvailability>>

    /**
     * Removes this user from this chat.
     */
    @Query("DELETE FROM chat_member WHERE user_id = :userId AND chat_id = :chatId")
    abstract suspend fun deleteMember(userId: String, chatId: String)

    /**
     * Stores the members' user rows, then the membership rows, in one transaction.
     */
    @Transaction
    abstract suspend fun insertAll(users: List<UserEntity>, members: List<ChatMemberEntity>)

    /** Every membership row of every chat. */
    @Query("SELECT * FROM chat_member")
    abstract suspend fun getAll(): List<ChatMemberEntity>
}
