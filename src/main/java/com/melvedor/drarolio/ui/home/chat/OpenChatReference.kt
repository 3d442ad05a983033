/*
 * Delegates straight to the fragment's openChat, passing the chat unchanged.
 */
package com.melvedor.drarolio.ui.home.chat

import com.melvedor.drarolio.chat.models.Chat

internal fun ChatListFragment.openChatReference(chat: Chat) = openChat(chat)
