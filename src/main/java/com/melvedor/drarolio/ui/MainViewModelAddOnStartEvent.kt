package com.melvedor.drarolio.ui

import app.flow.mapping.NotificationContent
import logging.Logger as Logger2

internal suspend fun MainViewModel.sendStartEvent(event: NotificationContent) {
    Logger2.log(logger, "[$tag]: Adding StartEvent: $event")
    // addOnStartEvent launches the emit and returns, so the second log line may come before the
    // event is emitted.
    addOnStartEvent(event)
    Logger2.log(logger, "[$tag]: Sent StartEvent: $event")
}
