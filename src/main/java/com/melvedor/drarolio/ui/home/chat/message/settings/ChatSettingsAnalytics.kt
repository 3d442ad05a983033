/*
 * Chat ids reach the logger as their raw string: events built here go to trackEvent with a
 * "chat_id" entry in the parameter map, while mute, unmute and privilege changes go to the
 * logger's own methods.
 */
package com.melvedor.drarolio.ui.home.chat.message.settings

import app.analytics.events.AnalyticsEventLogger
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import com.melvedor.drarolio.common.ChatId

/*
 * The chat settings screen's analytics events, each sent with the id of the chat it changed.
 */

internal fun AnalyticsEventLogger.trackMembersAdded(chatId: ChatId, count: Int) {
    // The count is sent as an Int beside the id, so adding 3 members sends count 3.
    trackEvent("added_members", mapOf("chat_id" to chatId.rawValue, "count" to count))
}

internal fun AnalyticsEventLogger.trackChatMuted(chatId: ChatId) = logChatMuted(chatId.rawValue)

internal fun AnalyticsEventLogger.trackChatUnmuted(chatId: ChatId) = logChatUnmuted(chatId.rawValue)

internal fun AnalyticsEventLogger.trackLeaveChat(chatId: ChatId) {
    trackEvent("left_chat", mapOf("chat_id" to chatId.rawValue))
}

internal fun AnalyticsEventLogger.trackChatTitleChanged(chatId: ChatId) {
    trackEvent("changed_chat_title", mapOf("chat_id" to chatId.rawValue))
}

internal fun AnalyticsEventLogger.trackMemberRemoved(chatId: ChatId) {
    trackEvent("removed_member", mapOf("chat_id" to chatId.rawValue))
}

/**
 * The privilege is passed on as the ChatMemberPrivilege value itself, not as a string.
 */
internal fun AnalyticsEventLogger.trackPrivilegeChanged(chatId: ChatId, privilege: ChatMemberPrivilege) =
    logMemberPrivilegeChanged(chatId.rawValue, privilege)
