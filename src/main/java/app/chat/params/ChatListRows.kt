package app.chat.params

import app.chat.dto.LastMessage
import app.model.message.ChatWithLastMessage
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.chat.models.ChatType

/**
 * The chat a row of the chat list pages shows, with its members (a one-to-one chat is named after the other one). The
 * row holds no escalation, so the chat has none; its last message is previewed by its text.
 */
internal fun ChatWithLastMessage.toMessage(): Chat = Chat(
    id = chat.id,
    title = chat.title,
    type = ChatType.safeValueOf(chat.type),
    status = chat.status,
    isArchived = chat.isArchived,
    members = members.map { com.melvedor.drarolio.users.models.User.Builder(it.id, it.username, it.firstName, it.lastName).apply { avatarUrl = it.avatarUrl }.build() },
    avatarUrl = chat.avatarUrl,
    muted = chat.muted,
    createdAt = chat.createdAt,
    lastMessage = lastMessage?.let { LastMessage(it.messageId, it.text, it.createdAt) },
    escalation = null,
    hasUnreadStatMessages = chat.hasUnReadStatMessages,
    hasUnReadUrgentMessages = chat.hasUnReadUrgentMessages,
    hasUnReadMessages = chat.hasUnReadMessages,
)
