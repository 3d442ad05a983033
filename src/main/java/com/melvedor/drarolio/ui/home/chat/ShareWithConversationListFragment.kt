/*
 * Shows the conversation list as a picker for shared content, reusing the Hilt-based list fragment
 * with its own view model, screen name and chat-opening behaviour. Tapping a chat launches
 * MessageActivity with extras written by a UiCallback.
 */
package com.melvedor.drarolio.ui.home.chat

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.chatlist.ShareWithConversationListHiltFragment
import app.hilt.fragment2.UiCallback
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.chat.ChatMenuCallback

class ShareWithConversationListFragment :
    ShareWithConversationListHiltFragment() {

    private val viewModel by viewModels<ShareWithConversationListVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No options menu is shown on this screen.
        setHasOptionsMenu(false)
    }

    override val chatListVM: ChatListVM get() = viewModel

    override val screenName: String get() = "DrarolioShareView"

    /**
     * Null means no menu callback is supplied for chats in this list.
     */
    override fun createMenuCallback(): ChatMenuCallback? = null

    override fun openChat(chat: Chat) {
        // The chat's id and type, with the shared text and files this screen was given.
        val fillIntent = UiCallback(19, chat, this)
        val context = requireContext()
        val intent = Intent(context, MessageActivity::class.java)
        // The intent must be filled before startActivity, or MessageActivity would start without
        // the chat and the shared content.
        fillIntent(intent)
        startActivity(intent, null)
    }
}
