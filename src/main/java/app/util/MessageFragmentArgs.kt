/*
 * Supplies several message-screen values and actions through one no-argument callable whose index
 * picks the case. The cases open the template list, build a media adapter, or read the chat id or
 * chat type from the fragment arguments. Each case reads the fragment at the moment it is invoked.
 */
package app.util

import android.content.Intent
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivity
import recyclerAdapters.MediaAdapter

class MessageFragmentArgs(private val fragment: MessageFragment, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // The template screen receives two intent extras: the chat id wrapped as ChatId,
                // and the chat type.
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        MessageTemplateListActivity::class.java
                    ).putExtra("melvedor:intent-key:chat-id", ChatId(fragment.chatId))
                        .putExtra("melvedor:intent-key:chat-type", fragment.chatType),
                    null
                )
                return Unit
            }

            1 -> {
                return MediaAdapter(fragment.appExecutors, fragment.viewModel)
            }

            2 -> {
                // A missing chat-id argument throws IllegalArgumentException instead of returning
                // null.
                return fragment.requireArguments().getString("melvedor:bundle-key:chat-id")
                    ?: throw IllegalArgumentException("Chat Id should not be null")
            }

            else -> {
                // Any other index reads the chat type. A missing value fails the cast to non-null
                // ChatType.
                return (fragment.requireArguments()
                    .getSerializable("melvedor:bundle-key:chat-type")) as ChatType
            }
        }
    }
}
