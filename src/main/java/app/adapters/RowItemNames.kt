package app.adapters

import android.widget.TextView
import app.chat.list.ConversationItem
import app.databinding.ContactOptionBinding
import com.melvedor.drarolio.chat.models.Chat

// The row models' and bindings' members under the names the list holders read them by.

/** The contact option row's role (job title or work status) line under the name. */
val ContactOptionBinding.tvUserRole: TextView
    get() = phoneView

/** The other member of a one-to-one chat row; null for group chats. */
val ConversationItem.otherMember
    get() = getOtherMember()

/** Whether the chat has unread messages. */
val Chat.isUnread: Boolean
    get() = hasUnReadMessages

/** The chat's last message, whose text the row previews. */
val Chat.chatMessage
    get() = lastMessage

/**
 * The ids of the chat's first two members, the two sides of a one-to-one chat in their listed
 * order; a side the chat lacks is null.
 */
val Chat.ids: Pair<String?, String?>
    get() = members.getOrNull(0)?.id to members.getOrNull(1)?.id

/** The second side of a one-to-one chat (see [ids]). */
val Chat.toId: String?
    get() = ids.second
