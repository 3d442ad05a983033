package com.melvedor.drarolio.ui.profile

import app.analytics.events.AnalyticsEventLogger

/** The about screen's injected analytics logger, as its click helpers call it. */
internal fun ProfileAboutFragment.analyticsLogger(): AnalyticsEventLogger = analyticsService

/** The old profile screen's injected analytics logger, as its click helpers read it. */
internal val OldProfileFragment.analyticsLogger: AnalyticsEventLogger get() = analyticsService

/** The edit screen logs through its view model's analytics logger. */
internal val EditProfileFragment.analyticsService: AnalyticsEventLogger get() = viewModel.analyticsService
