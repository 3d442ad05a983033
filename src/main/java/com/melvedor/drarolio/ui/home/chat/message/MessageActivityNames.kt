package com.melvedor.drarolio.ui.home.chat.message

import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.core.result.LookupResult
import app.model.UserIdParser
import com.melvedor.drarolio.common.UserId

/*
 * Names the conversation screens read their analytics and ids by.
 */

/** The tracker the conversation screens log their events to: the one the logger wraps. */
internal val AnalyticsEventLogger.tracker: AnalyticsTracker get() = delegate

/** The id when [rawValue] is not blank, as an OptionSome; else None (see [UserIdParser.parse]). */
internal fun UserId.Companion.parse(rawValue: String): LookupResult<UserId> = UserIdParser.parse(rawValue)
