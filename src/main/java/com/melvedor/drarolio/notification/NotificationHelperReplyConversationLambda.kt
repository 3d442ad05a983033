/*
 * Adds the user's reply to a conversation notification and reposts it under the same id. The old
 * conversation's title and messages are copied into a new MessagingStyle that belongs to the
 * current user. The reply text is added last, stamped with the current time.
 */
package com.melvedor.drarolio.notification

import androidx.core.app.NotificationCompat
import androidx.core.app.Person

internal suspend fun NotificationHelper.postReplyConversation(
    replyConv: NotificationCompat.MessagingStyle, text: String, existing: android.app.Notification, id: Int
) {
    // The user's Person takes the localized "you" name and uses the stored user id as its key.
    val mePerson: Person = run { val _b = Person.Builder(); _b.setName(context.getString(com.melvedor.drarolio.R.string.you)); _b.setKey(dataStore.getUserId()); _b.build() }
    val newConversation: NotificationCompat.MessagingStyle =
        // with, not apply: the style's own apply(builder) member would take the block instead.
        with(NotificationCompat.MessagingStyle(mePerson)) {
            setConversationTitle(replyConv.conversationTitle)
            replyConv.messages.forEach { msg ->
                addMessage(NotificationCompat.MessagingStyle.Message(msg.text, msg.timestamp, msg.person))
            }
            addMessage(NotificationCompat.MessagingStyle.Message(text, System.currentTimeMillis(), mePerson))
            this
        }
    val notification =
        NotificationCompat.Builder(context, existing).apply {
            setStyle(newConversation)
            // Stops the update from sounding or vibrating again while the notification is still
            // shown.
            setOnlyAlertOnce(true)

        }.build()
    postNotification(notification, id)
}
