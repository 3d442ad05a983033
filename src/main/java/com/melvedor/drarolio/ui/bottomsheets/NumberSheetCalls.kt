package com.melvedor.drarolio.ui.bottomsheets

import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.core.result.LookupResult
import app.model.UserIdParser
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.data.RemoteDataSource

/** The analytics tracker the sheets send their events to. */
internal val AnalyticsEventLogger.tracker: AnalyticsTracker get() = delegate

/** The id when [rawValue] is not blank (as [UserIdParser.parse]). */
internal fun UserId.Companion.parse(rawValue: String): LookupResult<UserId> = UserIdParser.parse(rawValue)

/** Sends [message] by SMS to [dstNumber] of the user [userId] (as [RemoteDataSource.smsUser]). */
internal suspend fun RemoteDataSource.smsUser2(userId: String, dstNumber: String, message: String) =
    smsUser(userId, dstNumber, message)

/** Pages the user [userId]; a sheet without a message sends an empty callback. */
internal suspend fun RemoteDataSource.pageUser(userId: String, message: String?) = pageUser(userId, message.orEmpty())

/** Pages the role [roleId]; a sheet without a message sends an empty callback. */
internal suspend fun RemoteDataSource.pageRole(roleId: Int, message: String?) = pageRole(roleId, message.orEmpty())
