package app.chat.params

import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import app.chat.member.UserProfile

data class ChatMemberParams(
    val chatId: String,  // Identifier of the chat
    val recipient: UserProfile,  // User for whom the privilege is applied
    val privilege: ChatMemberPrivilege
) {
    /**
     * Prints all three fields, with the recipient shown through UserProfile's own toString and the
     * privilege through ChatMemberPrivilege's.
     */
    override fun toString(): String = "Params(chatId=$chatId, recipient=$recipient, privilege=$privilege)"
}
