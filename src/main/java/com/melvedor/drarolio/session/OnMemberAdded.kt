/*
 * Parses a member-added event from the first argument as a loose JSON object and tells each
 * message listener which member ids joined which chat. Events with no chat id or no members are
 * ignored, and any failure goes to the shared throwable handler and is logged instead of
 * propagating.
 */
package com.melvedor.drarolio.session

import app.util.FocusAndParseHelpers
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import serialization.ChatSessionManager

internal suspend fun onMemberAdded(args: Array<out Any?>, service: ChatSessionManager) {
    try {
        val rawData = args[0].toString()
        service.logger.i("[onMemberAdded] rawData: $rawData")
        val parsed = service.json.decodeFromString(JsonObject.serializer(), rawData)
        val chatId = parsed.getOrDefault("chatId", JsonNull).jsonPrimitive.content
        // A missing list becomes empty and is rejected below, while a non-array value makes
        // jsonArray throw.
        val memberIdsJson = parsed.getOrDefault("memberIds", JsonArray(emptyList())).jsonArray
        val memberIds = service.json.decodeFromJsonElement(
            ListSerializer(String.serializer()),
            memberIdsJson,
        )
        // A missing chatId falls back to JsonNull, whose content is "null"
        if (chatId == "null" || memberIds.isEmpty()) return
        service.messageEventListeners.forEach { listener ->
            listener.onMembersAdded(chatId, memberIds)
        }
    } catch (e: Throwable) {
        FocusAndParseHelpers.handleThrowable(e)
        service.logger.logError(e)
    }
}
