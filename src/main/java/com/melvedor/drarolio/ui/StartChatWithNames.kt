package com.melvedor.drarolio.ui

import analytics.AnalyticsScreen
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.ScreenTrackable
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId

/*
 * Names the home view model's start-chat step (StartChatWith.kt) reports by.
 */

/** Reports a chat started from the screen [from] ([AnalyticsEventLogger.logChatCreated]). */
internal fun AnalyticsEventLogger.logChatStarted(chatId: String, type: ChatType, from: AnalyticsScreen) =
    logChatCreated(chatId, type, object : ScreenTrackable {
        override val screenName: String get() = from.analyticsName
    })

/** The chat id's text. */
internal val ChatId.value: String get() = rawValue
