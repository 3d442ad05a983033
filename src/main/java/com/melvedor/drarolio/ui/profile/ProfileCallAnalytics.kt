package com.melvedor.drarolio.ui.profile

import app.analytics.events.AnalyticsEventLogger

/** Records a call placed with the caller's number shown (the handoff call, unmasked), as the about screen names it. */
internal fun AnalyticsEventLogger.mute() = logHandoffCallUnmasked()

/** Records a call placed with the caller's number hidden (the handoff call, masked), as the about screen names it. */
internal fun AnalyticsEventLogger.unmute() = logHandoffCallMasked()
