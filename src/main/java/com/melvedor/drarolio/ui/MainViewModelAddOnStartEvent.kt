package com.melvedor.drarolio.ui

import app.flow.mapping.NotificationContent
import logging.Logger as Logger2

internal suspend fun MainViewModel.sendStartEvent(event: NotificationContent) {
    Logger2.log(logger, "[$tag]: Adding StartEvent: $event")
    // send suspends until the channel accepts the event, so the second log line follows
    // acceptance.
    onStartEvents.send(event)
    Logger2.log(logger, "[$tag]: Sent StartEvent: $event")
}
