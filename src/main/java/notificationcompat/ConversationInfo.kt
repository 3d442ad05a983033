package notificationcompat

import androidx.core.app.NotificationCompat

/** One message of a conversation notification. */
typealias ConversationInfo = NotificationCompat.MessagingStyle.Message

/** The message [text] sent at [timestamp] (epoch milliseconds) by the person [sender] describes. */
fun ConversationInfo(text: CharSequence?, timestamp: Long, sender: PersonBuilder): ConversationInfo =
    NotificationCompat.MessagingStyle.Message(text, timestamp, sender.build())
