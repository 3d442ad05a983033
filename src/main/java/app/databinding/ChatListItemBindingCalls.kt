package app.databinding

import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.ui.home.chat.ChatListVM

/** Opens the tapped chat row's conversation, as the chat row binding calls it. */
fun ChatListVM.onChatClicked(chat: Chat) = openChat(chat)
