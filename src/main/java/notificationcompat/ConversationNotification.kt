package notificationcompat

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.Person

/** The conversation style of a chat notification, seen from the signed-in [user]. */
class ConversationNotification private constructor(val style: NotificationCompat.MessagingStyle) {
    constructor(user: Person) : this(NotificationCompat.MessagingStyle(user))

    var conversationTitle: CharSequence?
        get() = style.conversationTitle
        set(value) {
            style.setConversationTitle(value)
        }

    var isGroupConversation: Boolean
        get() = style.isGroupConversation
        set(value) {
            style.setGroupConversation(value)
        }

    fun addMessage(message: ConversationInfo) {
        style.addMessage(message)
    }

    companion object {
        /** The conversation a posted notification shows, or null if it shows none. */
        fun fromNotification(notification: Notification): ConversationNotification? =
            NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)?.let { ConversationNotification(it) }
    }
}
