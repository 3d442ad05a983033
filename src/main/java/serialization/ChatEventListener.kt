package serialization

import com.melvedor.drarolio.chat.models.ChatMemberLeftReason
import com.melvedor.drarolio.session.IncomingMessageDTO

/**
 * Every callback has an empty default, so implementers override only the events they need.
 */
interface ChatEventListener {
    fun onNewChat(chatId: String) {}
    fun onMembersAdded(chatId: String, memberIds: List<String>) {}
    fun onIncomingMessage(chatId: String, dto: IncomingMessageDTO?) {}
    fun onMessageRead(messageId: Int, chatId: String, userId: String) {}
    fun onMemberLeft(chatId: String, memberId: String, reason: ChatMemberLeftReason) {}
}
