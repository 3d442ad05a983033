package app.api.errors

import android.content.Context
import com.melvedor.drarolio.chat.models.Chat

/**
 * The title and subtitle a chat shows to selfUserId (Chat.getConversationNameWithSubtitle): its own
 * title when set, else the names of its members. The message screen's header combines chat and self
 * id with it.
 */
fun DateFormatter.chatTitle(context: Context, chat: Chat, selfUserId: String): Pair<String, String> =
    chat.getConversationNameWithSubtitle(selfUserId)
