/*
 * One serializable entry of an undelivered-notification list, wrapping a single push payload.
 */
package com.melvedor.drarolio.notification.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UndeliveredPushNotification(
    val payload: PushNotificationDTO
)
