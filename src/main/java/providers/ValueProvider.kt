package providers

import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivity

/**
 * A value read lazily from its [source]; [kind] tells which. Kind 24: the chat id extra of the template
 * list screen (put there by the chat's attachment options).
 */
class ValueProvider(val source: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // A missing extra throws IllegalArgumentException.
        24 -> requireNotNull(
            (source as MessageTemplateListActivity).intent.getParcelableExtra<ChatId>("melvedor:intent-key:chat-id")
        ) { "chatId is required but was missing" }
        else -> throw IllegalArgumentException("Unknown value kind $kind")
    }
}
