/*
 * Holds a chat's summary fields and exposes title, type, members, avatarUrl and status through the
 * Conversation interface.
 */
package app.chat.dto

import app.chat.member.UserProfile
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.chat.models.Conversation

data class ChatMinimal(
    val id: String,
    override val title: String,
    override val type: ChatType,
    val muted: Boolean,
    val isArchived: Boolean,
    override val members: ArrayList<UserProfile>,
    override val avatarUrl: String?,
    val createdAt: java.time.LocalDateTime,
    override val status: ChatStatus,
) : Conversation
