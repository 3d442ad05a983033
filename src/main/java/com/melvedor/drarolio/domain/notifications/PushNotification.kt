/*
 * Holds the fields of one push notification: sender and member names, message, chat and
 * organization identifiers, display texts, type and priority.
 */
package com.melvedor.drarolio.domain.notifications

import androidx.annotation.Keep
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.notification.models.NotificationUserNameParts

@Keep
data class PushNotification(
    val id: Int,
    val sender: NotificationUserNameParts?,
    val messageId: Int,
    val chatId: String,
    val chatType: ChatType,
    val organizationId: Int,
    val title: String,
    val subtitle: String,
    val body: String,
    val type: PushNotificationType,
    val chatTitle: String?,
    val messageText: String,
    val organizationName: String,
    val priority: MessagePriority,
    val members: List<NotificationUserNameParts>
)
