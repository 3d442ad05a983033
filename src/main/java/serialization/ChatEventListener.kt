package serialization

import com.melvedor.drarolio.chat.models.ChatMemberLeftReason
import com.melvedor.drarolio.session.IncomingMessageDTO

/**
 * Every callback has an empty default, so implementers override only the events they need.
 */
interface ChatEventListener {
    fun onNewChat(chatId: String) = onNewConversation(chatId)
    fun onMembersAdded(chatId: String, memberIds: List<String>) = onMemberAdded(chatId, memberIds)
    fun onIncomingMessage(chatId: String, dto: IncomingMessageDTO) {}
    fun onMessageRead(messageId: Int, chatId: String, userId: String) = onOutgoingMessageRead(messageId, chatId, userId)

    // The chat screens' names for the events above: a new chat, members added, and a message of
    // the user's that another member read.
    fun onNewConversation(chatId: String) {}
    fun onMemberAdded(chatId: String, memberIds: List<String>) {}
    fun onOutgoingMessageRead(messageId: Int, chatId: String, userId: String) {}
    fun onMemberLeft(chatId: String, memberId: String, reason: ChatMemberLeftReason) {}
}
