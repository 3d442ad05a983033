package app.databinding

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import android.widget.TextView
import app.chat.list.ConversationItem
import app.chat.list.ConversationListCallbacks
import com.melvedor.drarolio.ui.widget.ToggleImageButton

// The chat row's views and variables under the names ChatListItemBinding reads them by; they are
// the fields of its generated base MessageCardBinding2.

/** The urgent-priority badge. */
val MessageCardBinding2.priorityBadge: AppCompatImageView get() = priorityIcon

/** The icon shown while the chat is muted. */
val MessageCardBinding2.mutedIcon: AppCompatImageView get() = statusIcon

/** The dot shown while the chat has unread messages. */
val MessageCardBinding2.unreadIndicator: AppCompatImageView get() = readIcon

/** The selection toggle of the row. */
val MessageCardBinding2.toggleButton: ToggleImageButton get() = favoriteButton

/** The time of the last message. */
val MessageCardBinding2.timeLabel: TextView get() = timeText

var MessageCardBinding2.mChatListItemModelLiveDataWithSelf: ConversationItem?
    get() = message
    set(value) { message = value }

var MessageCardBinding2.mState: ConversationListCallbacks?
    get() = state
    set(value) { state = value }

var MessageCardBinding2.mSenderIcon: Drawable?
    get() = senderIcon
    set(value) { senderIcon = value }

var MessageCardBinding2.mSenderName: String?
    get() = senderName
    set(value) { senderName = value }

var MessageCardBinding2.mUnread: Boolean?
    get() = unread
    set(value) { unread = value }

var MessageCardBinding2.mPreview: String?
    get() = preview
    set(value) { preview = value }

var MessageCardBinding2.mLiveData: LiveData<*>?
    get() = liveData
    set(value) { liveData = value }

/** Whether the chat has unread urgent messages. */
val com.melvedor.drarolio.chat.models.Chat.hasUnreadUrgentMessages: Boolean
    get() = hasUnReadUrgentMessages
