/*
 * Waits for one start event from onStartEvents and republishes it on mutableEvents, logging before
 * and after.
 */
package com.melvedor.drarolio.ui

import logging.e

suspend fun MainViewModel.consumeOnStartEvent() {
    logger.e("[$instanceId]: Consuming StartEvent")
    val event = onStartEvents.receive()
    logger.e("[$instanceId]: Consumed StartEvent: $event")
    mutableEvents.publish(event)
}
