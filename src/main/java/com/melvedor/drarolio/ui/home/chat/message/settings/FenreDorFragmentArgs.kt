package com.melvedor.drarolio.ui.home.chat.message.settings

import android.os.Bundle
import androidx.navigation.NavArgs

/** The chat settings screen's arguments: the chat whose settings it shows (the conversation's menu passes its id). */
data class FenreDorFragmentArgs(
    val chatId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FenreDorFragmentArgs {
            val chatId = requireNotNull(bundle.getString("melvedor:bundle-key:chat-id")) {
                "chatId is required but was null"
            }
            return FenreDorFragmentArgs(chatId = chatId)
        }
    }
}
