/*
 * Parses a new-conversation event and notifies every message listener of the new chat id, but only
 * when the event's organization matches the current one.
 */
package com.melvedor.drarolio.session

import com.melvedor.drarolio.common.ChatId
import app.util.FocusAndParseHelpers
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import serialization.ChatSessionManager

internal suspend fun onNewConversation(args: Array<out Any?>, service: ChatSessionManager) {
    try {
        val rawData = args[0].toString()
        service.logger.i("[onNewConversation] rawData: $rawData")
        val parsed = service.json.decodeFromString(JsonObject.serializer(), rawData)
        val conversationId = ChatId(
            parsed.getOrDefault("id", JsonNull).jsonPrimitive.content,
        )
        val organizationId = parsed.getOrDefault("organizationId", JsonNull).jsonPrimitive.intOrNull
        val currentOrgId = service.dataStore.getCurrentOrganizationId()
        // A missing or non-integer organizationId is null, so it matches only when no current
        // organization is set; for example, 5 against a current 5 notifies, but an absent id
        // against 5 does not.
        if (organizationId == currentOrgId?.value) {
            service.messageEventListeners.forEach { listener ->
                listener.onNewChat(conversationId)
            }
        }
    } catch (e: Throwable) {
        FocusAndParseHelpers.handleThrowable(e)
        service.logger.logError(e)
    }
}
