/*
 * Holds a push notification payload as kotlinx serializable classes, with nested chat, message and
 * organization parts. Every field except the chat's type has a default, so a payload missing keys
 * still decodes to -1, empty strings, null or an empty list.
 */
package com.melvedor.drarolio.notification.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming these classes and their fields.
 */
@Keep
@Serializable
data class PushNotificationDTO(
    val notificationId: Int = -1,
    val title: String = "",
    val subtitle: String = "",
    val body: String = "",
    val type: String = "CHAT_MESSAGE",
    val chat: NotificationChatDTO? = null,
    val message: NotificationMessage? = null,
    val organization: NotificationOrganization? = null,
    val members: List<NotificationUserNameParts> = emptyList()
) {
    @Keep
    @Serializable
    data class NotificationChatDTO(
        val id: String = "",
        val title: String?=null,
        val type: String,
    )

    @Keep
    @Serializable
    data class NotificationMessage(
        val id: Int = -1,
        val userId: String = "",
        val message: String = "",
        val priorityType: String = "regular",
        val sender: NotificationUserNameParts = NotificationUserNameParts.EMPTY

    )

    @Keep
    @Serializable
    data class NotificationOrganization(
        val id: Int = -1,
        val name: String = ""
    )
}
