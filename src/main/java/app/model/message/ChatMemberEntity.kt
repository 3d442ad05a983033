/*
 * Links a user to a chat with their privilege; each chat and user pair has at most one row.
 */
package app.model.message

import androidx.room.Entity
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege

@Entity(
    primaryKeys = ["chatId", "userId"],
    tableName = "chat_member"
)
data class ChatMemberEntity(
    val chatId: String,
    val userId: String,
    val privilege: ChatMemberPrivilege
)
