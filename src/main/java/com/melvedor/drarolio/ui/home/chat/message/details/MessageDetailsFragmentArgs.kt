package com.melvedor.drarolio.ui.home.chat.message.details

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The message details screen's arguments: the chat and the message whose receipts it shows (the
 * message screen's options pass both).
 */
data class MessageDetailsFragmentArgs(
    val chatId: String,
    val messageId: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageDetailsFragmentArgs {
            val chatId = requireNotNull(bundle.getString("melvedor:bundle-key:chat-id")) {
                "chatId is required but was null"
            }
            return MessageDetailsFragmentArgs(chatId = chatId, messageId = bundle.getInt("melvedor:bundle-key:message-id"))
        }
    }
}
