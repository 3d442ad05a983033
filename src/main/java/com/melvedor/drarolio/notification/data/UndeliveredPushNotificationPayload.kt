/*
 * Serializable envelope holding the list of undelivered push notifications, each wrapping one
 * payload.
 */
package com.melvedor.drarolio.notification.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UndeliveredPushNotificationPayload(
    val notifications: List<UndeliveredPushNotification>
)
