/*
 * Stores one row per chat with its title, type, status, unread and muted flags, avatar,
 * organization and creation time. Both the primary key and the unique index are on id, so two rows
 * never share a chat id.
 */
package app.model.message

import androidx.room.Entity
import androidx.room.Index
import com.melvedor.drarolio.chat.models.ChatStatus
import java.time.LocalDateTime

@Entity(
    indices = [Index(value = ["id"], unique = true)],
    tableName = "chat",
    primaryKeys = ["id"]
)
data class ChatEntity(
    val id: String,
    val title: String,
    val type: String,
    val status: ChatStatus,
    val muted: Boolean,
    val isArchived: Boolean,
    val hasUnReadUrgentMessages: Boolean,
    val hasUnReadStatMessages: Boolean,
    val hasUnReadMessages: Boolean,
    val avatarUrl: String?,
    val organizationId: Int,
    val createdAt: LocalDateTime,
)
