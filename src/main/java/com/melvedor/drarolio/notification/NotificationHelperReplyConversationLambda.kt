package com.melvedor.drarolio.notification

import androidx.core.app.NotificationCompat
import androidx.core.app.Person

private suspend fun NotificationHelper.postReplyConversation(
    replyConv: NotificationCompat.MessagingStyle, text: String, channelId: String, id: Int
) {
    val mePerson: Person = run { val _b = Person.Builder(); _b.setName(context.getString(com.melvedor.drarolio.debugcore.R.string.you)); _b.setKey(dataStore.getCurrentUserName()); _b.build() }
    val newConversation: NotificationCompat.MessagingStyle =
        NotificationCompat.MessagingStyle(mePerson).apply {
            setConversationTitle(replyConv.conversationTitle)
            // Earlier messages are copied in order so the user's reply appears last in the thread.
            replyConv.messages.forEach { msg ->
                addMessage(NotificationCompat.MessagingStyle.Message(msg.text, msg.timestamp, msg.person))
            }
            addMessage(NotificationCompat.MessagingStyle.Message(text, System.currentTimeMillis(), mePerson))
        }
    val notification =
        NotificationCompat.Builder(context, channelId).apply {
            setStyle(newConversation)
            // Reposting under the same id updates the notification without alerting again.
            setOnlyAlertOnce(true)

        }.build()
    postNotification(notification, id)
}
