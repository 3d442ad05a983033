/*
 * Stores integer ids per chat id; the pair is the key, so each combination is kept once.
 */
package app.model.message

import androidx.room.Entity
import androidx.room.Index

@Entity(
    indices = [Index(value = ["id", "chatId"], unique = true)],
    tableName = "chat_remote_keys",
    primaryKeys = ["id", "chatId"]
)
data class ChatRemoteKey(
    val id: Int,
    val chatId: String,
)
