package helpers

import android.content.Context
import androidx.core.content.ContextCompat
import app.api.errors.SpannableUtils
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.chat.models.Conversation
import com.melvedor.drarolio.common.AvatarPlaceholder
import com.melvedor.drarolio.common.AvatarUrl

/**
 * The avatar a chat is shown with to [selfId]: a single chat shows the other member's picture over
 * their initials; group and self chats show the chat's own picture over the default placeholder.
 */
internal fun chatAvatarInfo(context: Context, chat: Conversation, selfId: String): Pair<AvatarUrl, AvatarPlaceholder> {
    val otherMember = if (chat.type == ChatType.SINGLE) chat.members.firstOrNull { it.id != selfId } else null
    if (otherMember != null) {
        return AvatarUrl(otherMember.avatarUrl) to
            AvatarPlaceholder(SpannableUtils.createInitialsDrawable(24, 80, otherMember.initials))
    }
    return AvatarUrl(chat.avatarUrl) to
        AvatarPlaceholder(ContextCompat.getDrawable(context, R.drawable.ic_avatar_placeholder))
}
