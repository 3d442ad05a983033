package app.model.message

import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import com.melvedor.drarolio.common.ChatId

/**
 * A membership row for a typed chat id.
 */
fun ChatMemberEntity(chatId: ChatId, userId: String, privilege: ChatMemberPrivilege): ChatMemberEntity =
    ChatMemberEntity(chatId.rawValue, userId, privilege)
