/*
 * Serializable wrapper holding one push notification payload, listed by
 * UndeliveredPushNotificationPayload.
 */
package com.melvedor.drarolio.notification.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class UndeliveredPushNotification(val payload: PushNotificationDTO) {
    companion object
}
