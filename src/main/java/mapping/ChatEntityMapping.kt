package mapping

import app.model.message.ChatEntity
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.chat.models.ChatStatus

/**
 * The row the chat table keeps for a fetched chat, as seen by the user [currentUserId] names: the
 * chat is muted when that user is among those who muted it, and its messages are unread when the
 * last one came from someone else and that user has not read it. A missing title is stored empty.
 */
fun ChatDTO.toChatModel(currentUserId: () -> String?): ChatEntity {
    val userId = currentUserId()
    val last = lastMessage
    val hasUnreadMessages = last != null &&
        last.sender.id != userId &&
        last.readBy.none { it.user.id == userId }
    return ChatEntity(
        id = id,
        title = title.orEmpty(),
        type = type,
        status = ChatStatus.safeValueOf(status),
        muted = userId != null && userId in muted,
        isArchived = isArchived,
        hasUnReadUrgentMessages = unreadUrgentMessageIds.isNotEmpty(),
        hasUnReadStatMessages = unreadStatMessageIds.isNotEmpty(),
        hasUnReadMessages = hasUnreadMessages,
        avatarUrl = avatar?.url,
        organizationId = organizationId,
        createdAt = dateCreated,
    )
}
