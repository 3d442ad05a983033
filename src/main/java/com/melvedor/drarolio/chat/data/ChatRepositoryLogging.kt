package com.melvedor.drarolio.chat.data

import app.analytics.events.AnalyticsEventLogger
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.common.ChatId
import logging.Logger

// What the chat repository logs, under the names and argument types it uses.

internal fun AnalyticsEventLogger.logMessageSent(chatId: ChatId, type: MessageType, priority: MessagePriority) =
    logMessageSent(chatId.rawValue, type, priority)

/** The counterpart of message_sent for a message the server did not take. */
internal fun AnalyticsEventLogger.logMessageSentFailed(chatId: ChatId, type: MessageType, priority: MessagePriority) {
    delegate.trackEvent("message_sent_failed", mapOf(
        "chat_id" to chatId.rawValue,
        "type" to type.rawValue,
        "priority" to priority.rawValue,
    ))
}
