package com.melvedor.drarolio.analytics

/**
 * The app's analytics as the screen trackers see it: the Mixpanel-backed [HCAnalytics].
 */
internal typealias AppAnalytics = HCAnalytics
