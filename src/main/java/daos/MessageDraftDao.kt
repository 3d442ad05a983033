package daos

import androidx.room.Dao
import androidx.room.Query
import app.chat.dao.MessageDraftEntity
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.EntityDao

/**
 * The unsent text of each chat, one draft per chat, in the auth database's `message_drafts`
 * table.
 */
@Dao
abstract class MessageDraftDao : EntityDao<MessageDraftEntity>() {

    /**
     * Null when the chat has no stored draft.
     */
    @Query("SELECT * FROM message_drafts WHERE chat_id = :chatId")
    abstract suspend fun draftFor(chatId: ChatId): MessageDraftEntity?
}
