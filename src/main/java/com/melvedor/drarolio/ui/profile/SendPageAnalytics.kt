package com.melvedor.drarolio.ui.profile

import app.analytics.events.AnalyticsEventLogger
import com.melvedor.drarolio.common.UserId

/** An SMS sent to a user from the send-page dialog, as the SMS sheet reports it ("sms_user"). */
internal fun AnalyticsEventLogger.trackSmsUser(userId: UserId) {
    trackEvent("sms_user", mapOf("user_id" to userId.value))
}
