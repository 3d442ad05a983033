/*
 * Serializable container holding a list of undelivered push notifications, each wrapping one
 * payload.
 */
package com.melvedor.drarolio.notification.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class UndeliveredPushNotificationPayload(
    val notifications: List<UndeliveredPushNotification>
) {
    companion object
}
