/*
 * Adds one prepared message to the conversation in an existing notification and posts it through
 * the given builder. The existing MessagingStyle is read from the notification, and the function
 * returns without posting if there is none. A new style for the current user gets the old title,
 * the copied messages and the new message, and is set on the builder before posting under the id.
 */
package com.melvedor.drarolio.notification

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.Person

private suspend fun NotificationHelper.updateExistingNotification(
    existingNotification: Notification, newConversation: NotificationCompat.MessagingStyle.Message, builder: NotificationCompat.Builder, id: Int
) {
    // A notification without a messaging style is left as it is and nothing is posted.
    val conv: NotificationCompat.MessagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(existingNotification) ?: return
    val mePerson: Person = run { val _b = Person.Builder(); _b.setName(context.getString(com.melvedor.drarolio.R.string.you)); _b.setKey(dataStore.getUserId()); _b.build() }
    val newConversation2: NotificationCompat.MessagingStyle =
        // with, not apply: the style's own apply(builder) member would take the block instead.
        with(NotificationCompat.MessagingStyle(mePerson)) {
            setConversationTitle(conv.conversationTitle)
            // Each old message is copied with its text, timestamp and sender in the original
            // order.
            conv.messages.forEach { m -> addMessage(NotificationCompat.MessagingStyle.Message(m.text, m.timestamp, m.person)) }
            addMessage(newConversation)
            this
        }
    // This changes the caller's builder, so its other settings decide the rest of the posted
    // notification.
    builder.setStyle(newConversation2)
    val notification = builder.build()
    postNotification(notification, id)

}
