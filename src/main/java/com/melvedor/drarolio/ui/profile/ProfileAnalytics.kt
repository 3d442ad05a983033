package com.melvedor.drarolio.ui.profile

import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.ScreenTrackable
import com.melvedor.drarolio.chat.models.ChatType

/**
 * Reports a chat started from the profile screen, [from] naming the screen as its source.
 */
internal fun AnalyticsEventLogger.trackChatStarted(chatId: String, type: ChatType, from: ScreenTrackable) =
    logChatCreated(chatId, type, from)
