package messaging

import com.melvedor.drarolio.chat.models.ChatType
import androidx.fragment.app.Fragment

/**
 * Reads one of the conversation screen's arguments on first use (the lazy properties of
 * MessageFragment): [kind] 2 is the chat id and 3 the chat type that MessageActivity puts in the
 * fragment's arguments; any other kind gives the arguments themselves.
 */
internal class FragmentLazyInitializer<T>(private val fragment: Fragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        2 -> requireNotNull(fragment.requireArguments().getString("melvedor:bundle-key:chat-id")) {
            "chat id argument is required"
        }
        3 -> fragment.requireArguments().getSerializable("melvedor:bundle-key:chat-type") as ChatType
        else -> fragment.requireArguments()
    } as T
}
