package chatdomain

import com.melvedor.drarolio.common.ChatId

/** The chat the user leaves. The log form starts with "Params" rather than the class name. */
data class LeaveChatParams(val chatId: ChatId) {
    override fun toString(): String = "Params(chatId=$chatId)"
}

/** The chat whose notifications are muted. */
data class MuteChatParams(val chatId: ChatId) {
    override fun toString(): String = "Params(chatId=$chatId)"
}

/** The chat removed from the device. */
data class RemoveChatParams(val chatId: ChatId) {
    override fun toString(): String = "Params(chatId=$chatId)"
}
