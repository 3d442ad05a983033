/*
 * Decodes the first argument as an incoming message and passes it, keyed by its chat id, to every
 * registered message listener, unless it names a different organization.
 */
package com.melvedor.drarolio.session

import app.util.FocusAndParseHelpers
import serialization.ChatSessionManager

internal suspend fun onIncomingMessage(args: Array<out Any?>, service: ChatSessionManager) {
    try {
        val rawData = args[0].toString()
        service.logger.i("[onIncomingMessage] rawData: $rawData")
        val message = service.json.decodeFromString(IncomingMessageDTO.serializer(), rawData)
        // The current organization is only looked up when the message carries one
        if (message.organizationId != null &&
            message.organizationId != service.dataStore.getCurrentOrganizationId()?.value
        ) return
        service.messageEventListeners.forEach { listener ->
            listener.onIncomingMessage(message.chatId, message)
        }
    } catch (e: Throwable) {
        FocusAndParseHelpers.handleThrowable(e)
        service.logger.logError(e)
    }
}
