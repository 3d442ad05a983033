package com.melvedor.drarolio.ui.auth.signup.account

import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.core.result.toResult2
import com.melvedor.drarolio.auth.CreateAccountUseCase
import com.melvedor.drarolio.users.models.NewAccount

/** Creates [account] (and signs in with it) through the use case, with its answer as Result2. */
internal suspend fun CreateAccountUseCase.execute(account: NewAccount) = invoke(account).toResult2()

/** The tracker the logger sends its events through, for events it has no method of its own for. */
internal val AnalyticsEventLogger.eventTracker: AnalyticsTracker get() = delegate
