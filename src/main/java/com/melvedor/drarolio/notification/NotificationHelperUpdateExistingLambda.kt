package com.melvedor.drarolio.notification

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.Person

private suspend fun NotificationHelper.updateExistingNotification(
    existingNotification: Notification, newConversation: NotificationCompat.MessagingStyle.Message, builder: NotificationCompat.Builder, id: Int
) {
    // Nothing is posted when the existing notification carries no MessagingStyle.
    val conv: NotificationCompat.MessagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(existingNotification) ?: return
    val mePerson: Person = run { val _b = Person.Builder(); _b.setName(context.getString(com.melvedor.drarolio.debugcore.R.string.you)); _b.setKey(dataStore.getCurrentUserName()); _b.build() }
    val newConversation2: NotificationCompat.MessagingStyle =
        NotificationCompat.MessagingStyle(mePerson).apply {
            setConversationTitle(conv.conversationTitle)
            // Prior messages keep their order and senders; the new message is appended last.
            conv.messages.forEach { m -> addMessage(NotificationCompat.MessagingStyle.Message(m.text, m.timestamp, m.person)) }
            addMessage(newConversation)
        }
    // The caller's builder supplies every other setting; only its style is replaced with the
    // merged conversation.
    builder.setStyle(newConversation2)
    val notification = builder.build()
    postNotification(notification, id)

}
