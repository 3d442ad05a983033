package daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import app.model.message.ChatEntity
import app.model.message.ChatRemoteKey
import app.model.message.ChatWithLastMessage
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.EntityDao
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's conversations, in the auth database's `chat` table, keyed by chat_id.
 */
@Dao
abstract class ChatDao : EntityDao<ChatEntity>() {

    @Query("SELECT COUNT(*) FROM chat WHERE chat_id = :chatId")
    abstract suspend fun countById(chatId: String): Int

    /**
     * Throws when no chat has this id.
     */
    @Query("SELECT * FROM chat WHERE chat_id = :chatId")
    abstract suspend fun chatById(chatId: String): ChatEntity

    /**
     * Null when no chat has this id.
     */
    @Query("SELECT * FROM chat WHERE chat_id = :chatId")
    abstract suspend fun chatByIdOrNull(chatId: String): ChatEntity?

    /**
     * The chat with this id, again on every change of the table; null while no chat has it.
     */
    @Query("SELECT * FROM chat WHERE chat_id = :chatId")
    abstract fun observeChatById(chatId: String): Flow<ChatEntity?>

    @Query("UPDATE chat SET has_unread_msg = 0 WHERE chat_id = :chatId")
    abstract suspend fun markRead(chatId: String)

    @Query("UPDATE chat SET has_unread_stat_msg = 0 WHERE chat_id = :chatId")
    abstract suspend fun markStatRead(chatId: String)

    @Query("UPDATE chat SET has_unread_urgent_msg = 0 WHERE chat_id = :chatId")
    abstract suspend fun markUrgentRead(chatId: String)

    @Query("UPDATE chat SET has_unread_msg = 1 WHERE chat_id = :chatId")
    abstract suspend fun markUnread(chatId: String)

    @Query("UPDATE chat SET has_unread_stat_msg = 1 WHERE chat_id = :chatId")
    abstract suspend fun markStatUnread(chatId: String)

    @Query("UPDATE chat SET has_unread_urgent_msg = 1 WHERE chat_id = :chatId")
    abstract suspend fun markUrgentUnread(chatId: String)

    @Query("UPDATE chat SET is_archived = 1 WHERE chat_id = :chatId")
    abstract suspend fun archive(chatId: String)

    @Query("UPDATE chat SET is_archived = 0 WHERE chat_id = :chatId")
    abstract suspend fun unarchive(chatId: String)

    @Query("UPDATE chat SET muted = 1 WHERE chat_id = :chatId")
    abstract suspend fun mute(chatId: String)

    @Query("UPDATE chat SET muted = 0 WHERE chat_id = :chatId")
    abstract suspend fun unmute(chatId: String)

    @Query("UPDATE chat SET title = :title WHERE chat_id = :chatId")
    abstract suspend fun updateTitle(title: String, chatId: String)

    @Query("UPDATE chat SET avatar_url = :avatarUrl WHERE chat_id = :chatId")
    abstract suspend fun updateAvatar(avatarUrl: String?, chatId: String)

    /**
     * Removes the chat from this device, for a chat the user left or was removed from.
     */
    @Query("DELETE FROM chat WHERE chat_id = :chatId")
    abstract suspend fun deleteChat(chatId: String)

    // The same updates for a typed chat id.

    suspend fun archive(chatId: ChatId) = archive(chatId.rawValue)

    suspend fun unarchive(chatId: ChatId) = unarchive(chatId.rawValue)

    suspend fun mute(chatId: ChatId) = mute(chatId.rawValue)

    suspend fun unmute(chatId: ChatId) = unmute(chatId.rawValue)

    suspend fun updateTitle(title: String, chatId: ChatId) = updateTitle(title, chatId.rawValue)

    suspend fun deleteChat(chatId: ChatId) = deleteChat(chatId.rawValue)

    /** Leaving a chat takes it off this device. */
    suspend fun leave(chatId: ChatId) = deleteChat(chatId.rawValue)

    /**
     * The chats of one section of the chat list, newest last message first (chats without a
     * message last), each with its last message (the one with the highest message id) and that
     * message's sender. STAT holds every chat with an unread stat message, URGENT those with an
     * unread urgent but no stat message, DEFAULT (and an unknown priority) the rest; [archived]
     * picks the archived list or the active one.
     */
    abstract fun chatsPagingSource(priority: MessagePriority, archived: Boolean): PagingSource<Int, ChatWithLastMessage>

    /**
     * Clears the chats of the section [priority] (a raw MessagePriority value) names, before a
     * refresh stores that section anew; an unknown value clears nothing.
     */
    abstract suspend fun deleteAll(priority: String)

    /**
     * The last chat of the active default section, the one the next page of chats follows; null
     * while that section is empty.
     */
    abstract suspend fun getLastRemoteKey(): ChatRemoteKey?
}
