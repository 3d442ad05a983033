package app.model.message

import androidx.room.Embedded
import androidx.room.Relation
import app.data.model.UserIdentity

/**
 * Room loads lastMessage and sender with separate queries matched by chatId and senderId.
 */
data class ChatWithLastMessage @JvmOverloads constructor(
    @Embedded
    val chat: ChatEntity,
    @Relation(parentColumn = "id", entityColumn = "chatId", entity = MessageEntity::class)
    val lastMessage: MessageEntity?,
    @Relation(parentColumn = "lastMessageSenderId", entityColumn = "id2")
    val sender: UserIdentity?,
    /** The chat's members (chat_member with their users); a one-to-one chat is named after the other member. */
    val members: List<UserIdentity> = emptyList(),
)
