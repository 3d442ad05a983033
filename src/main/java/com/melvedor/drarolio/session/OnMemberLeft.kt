/*
 * Handles a member-left event, which needs a chat id, a reason and a member id and is dropped if
 * any of them is missing or null. When the current user was removed from the chat, the chat is
 * also deleted locally, and every message listener is then told who left and why. Failures go to
 * the throwable handler and are logged.
 */
package com.melvedor.drarolio.session

import app.util.FocusAndParseHelpers
import com.melvedor.drarolio.chat.models.ChatMemberLeftReason
import com.melvedor.drarolio.common.ChatId
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import serialization.ChatSessionManager

internal suspend fun onMemberLeft(args: Array<out Any?>, service: ChatSessionManager) {
    try {
        val rawData = args[0].toString()
        val parsed = service.json.decodeFromString(JsonObject.serializer(), rawData)
        service.logger.i("[onMemberLeft] rawData: $rawData")

        val chatIdJson = parsed.getOrDefault("chatId", JsonNull)
        val reasonJson = parsed.getOrDefault("reason", JsonNull)
        val memberIdJson = parsed.getOrDefault("memberId", JsonNull)

        if (chatIdJson is JsonNull || reasonJson is JsonNull || memberIdJson is JsonNull) {
            return
        }

        val chatId = ChatId(chatIdJson.jsonPrimitive.content)
        val reason = ChatMemberLeftReason.safeValueOf(reasonJson.jsonPrimitive.content)
        val memberId = memberIdJson.jsonPrimitive.content

        if (reason == ChatMemberLeftReason.REMOVED_FROM_CHAT && memberId == service.dataStore.getUserId()) {
            // The deletion runs in its own coroutine, so listeners may be notified before the
            // local row is gone.
            service.scope.launch { deleteChatLocally(service, chatId) }
        }

        service.messageEventListeners.forEach { listener ->
            listener.onMemberLeft(chatId, memberId, reason)
        }
    } catch (e: Throwable) {
        FocusAndParseHelpers.handleThrowable(e)
        service.logger.logError(e)
    }
}
