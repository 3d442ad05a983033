package com.melvedor.drarolio.announcements

/** Tells that the feature flag holding the banner config, [flagKey], changed. */
data class BannerConfigFFEvent(val flagKey: String)
