/*
 * Flattens a PushNotificationDTO and its optional message, chat and organization parts into one
 * PushNotification. Absent parts are replaced with -1 or empty strings, and raw type strings are
 * turned into enum values.
 */
package com.melvedor.drarolio.notification.data

import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.notification.models.PushNotification
import com.melvedor.drarolio.notification.models.PushNotificationType

/**
 * When message is absent, priority is looked up from an empty string rather than the "regular"
 * that the message serializer assigns to a missing priorityType, and sender stays null; timestamp
 * is left to its default.
 */
fun PushNotificationDTO.toPushNotification(): PushNotification {
    return PushNotification(
        id = this.notificationId,
        sender = this.message?.sender,
        messageId = this.message?.id ?: -1,
        chatId = this.chat?.id ?: "",
        chatType = ChatType.safeValueOf(this.chat?.type ?: ""),
        organizationId = this.organization?.id ?: -1,
        title = this.title,
        subtitle = this.subtitle,
        body = this.body,
        type = PushNotificationType.safeValueOf(this.type),
        chatTitle = this.chat?.title ?: "",
        messageText = this.message?.message ?: "",
        organizationName = this.organization?.name ?: "",
        priority = MessagePriority.safeValueOf(this.message?.priorityType ?: ""),
        members = this.members,
    )
}

/** The mapping above, under the name the messaging service and the undelivered-notifications worker call. */
object PushNotificationMapper {
    fun toPushNotification(dto: PushNotificationDTO): PushNotification = dto.toPushNotification()
}
