package com.melvedor.drarolio.ui.profile

import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.model.NoteId

/** The tracker the note screens log their events to: the one the logger wraps. */
internal val AnalyticsEventLogger.tracker: AnalyticsTracker get() = delegate

/** The note id text the repository takes. */
internal val NoteId.value: String get() = rawValue
