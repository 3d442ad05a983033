package app.chat.params

import app.chat.dto.LastMessage
import app.model.message.ChatWithLastMessage
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.chat.models.ChatType

/**
 * The chat a row of the chat list pages shows. The row holds no members or escalation, so the chat
 * has none; its last message is previewed by its text.
 */
internal fun ChatWithLastMessage.toMessage(): Chat = Chat(
    id = chat.id,
    title = chat.title,
    type = ChatType.safeValueOf(chat.type),
    status = chat.status,
    isArchived = chat.isArchived,
    members = emptyList(),
    avatarUrl = chat.avatarUrl,
    muted = chat.muted,
    createdAt = chat.createdAt,
    lastMessage = lastMessage?.let { LastMessage(it.messageId, it.text, it.createdAt) },
    escalation = null,
    hasUnreadStatMessages = chat.hasUnReadStatMessages,
    hasUnReadUrgentMessages = chat.hasUnReadUrgentMessages,
    hasUnReadMessages = chat.hasUnReadMessages,
)
