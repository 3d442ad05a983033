/*
 * A value pairing a chat id with its ChatType. Two instances are equal only when both parts match,
 * and hashCode agrees with that, so instances can serve as keys in hash-based sets and maps.
 */
package app.models.roster

import com.melvedor.drarolio.chat.models.ChatType

class ChatActivatedCode(
    val chatId: String,
    val chatType: ChatType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatActivatedCode) return false
        if (chatId != other.chatId) return false
        if (chatType != other.chatType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = chatId.hashCode()
        result = 31 * result + chatType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivatedCode(chatId=$chatId, chatType=$chatType)"
    }
}
