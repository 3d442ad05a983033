/*
 * Framework (API 28+) version of the reply update, using android.app types. Each compat message's
 * sender becomes a framework Person with the same name, icon, uri, key, bot and important flags.
 * The reply is added last under the current user. recoverBuilder rebuilds a builder from the
 * posted notification, the new style replaces the old one, and the result is posted under the same
 * id.
 */
package com.melvedor.drarolio.notification

import android.app.Notification
import android.app.Person
import androidx.core.app.NotificationCompat

@androidx.annotation.RequiresApi(28)
internal suspend fun NotificationHelper.updateReplyNotification(
    existingNotification: Notification, replyConv: NotificationCompat.MessagingStyle, text: String, id: Int
) {
    val mePerson = Person.Builder().setName(context.getString(com.melvedor.drarolio.R.string.you)).setKey(dataStore.getUserId()).build()
    // Rebuild the MessagingStyle from the existing conversation and append the new reply
    val style = Notification.MessagingStyle(mePerson).apply {
        setConversationTitle(replyConv.conversationTitle)
        replyConv.messages.forEach { msg ->
            val person = msg.person
            // A message with no sender keeps a null person rather than a placeholder.
            val builtPerson = if (person == null) null else {
                Person.Builder()
                    .setName(person.name)
                    .setIcon(person.icon?.let { icon -> icon.toIcon(context) })
                    .setUri(person.uri)
                    .setKey(person.key)
                    .setBot(person.isBot)
                    .setImportant(person.isImportant)
                    .build()
            }
            // A null message text becomes an empty string.
            addMessage(Notification.MessagingStyle.Message(msg.text?.toString() ?: "", msg.timestamp, builtPerson))
        }
        addMessage(Notification.MessagingStyle.Message(text, System.currentTimeMillis(), mePerson))
    }

    // Rebuilding from the existing notification keeps its other fields, so only the style and the
    // alert-once flag change.
    val updatedNotification = Notification.Builder.recoverBuilder(context, existingNotification).apply {
        setStyle(style)
        setOnlyAlertOnce(true)
    }.build()

    postNotification(updatedNotification, id)
}
