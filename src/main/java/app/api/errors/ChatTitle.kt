package app.api.errors

import android.content.Context
import com.melvedor.drarolio.chat.models.Chat

/**
 * The title a chat shows to selfUserId: its own title when set, else the names its members give
 * (Chat.getConversationNameWithSubtitle). The message screen's title combines chat and self id with it.
 */
fun DateFormatter.chatTitle(context: Context, chat: Chat, selfUserId: String): String =
    chat.getConversationNameWithSubtitle(selfUserId).first
