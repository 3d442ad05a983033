/*
 * Handles one incoming push message. It logs the message, starts the settings cache on the first
 * call only, then picks the notification type by the message's priority.
 */
package com.melvedor.drarolio.notification

import com.melvedor.drarolio.chat.message.models.MessagePriority
import logging.Logger as Logger2
import com.melvedor.drarolio.notification.models.PushNotification

internal suspend fun NotificationHelper.runSendMessage(pushNotification: PushNotification) {
    Logger2.log(logger,
        "[${NotificationHelper::class.java.simpleName}]: Sending Notification"
    )

    // getAndSet(true) lets only the first caller start collecting. collect suspends until the flow
    // completes, so that first call dispatches only after collection ends.
    if (!initialized.getAndSet(true)) {
        // Each emitted setting is stored by its id and replaces any earlier entry with the same
        // id.
        organizationRepository().collect { settings -> settingsCache = settingsCache + (settings.id to settings) }
    }

    when (pushNotification.priority) {
        // Unrecognized priorities are shown as default notifications.
        MessagePriority.DEFAULT,
        MessagePriority.UNKNOWN__,
        -> sendDefaultMessageNotification(pushNotification)
        MessagePriority.STAT -> sendStatMessageNotification(pushNotification)
        MessagePriority.URGENT -> sendUrgentMessageNotification(pushNotification)
    }
}
