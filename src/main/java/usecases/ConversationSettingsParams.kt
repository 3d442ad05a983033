package usecases

import app.chat.params.ChatFileParams
import app.chat.params.ChatIdParamsT
import app.chat.params.ChatMemberParams
import app.chat.params.ChatNameParams
import app.chat.params.ChatRecipientParams
import chatdomain.LeaveChatParams
import chatdomain.MuteChatParams
import com.melvedor.drarolio.common.ChatId

// The chat settings screen's names for the parameters of the conversation use cases.
typealias UnMuteConversationParams = ChatIdParamsT
typealias RemoveMemberParams = ChatRecipientParams
typealias SetConversationNameParams = ChatNameParams
typealias SetConversationAvatarParams = ChatFileParams
typealias UpdateMemberPrivilegeParams = ChatMemberParams

/** The chat to leave, by its raw id. */
fun LeaveConversationParams(chatId: String) = LeaveChatParams(ChatId(chatId))

/** The chat to mute, by its raw id. */
fun MuteConversationParams(chatId: String) = MuteChatParams(ChatId(chatId))
