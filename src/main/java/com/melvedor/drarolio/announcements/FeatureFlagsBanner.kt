package com.melvedor.drarolio.announcements

import app.featureflags.FeatureFlags
import com.melvedor.drarolio.announcements.data.AnnouncementBannerConfigDTO

/** The banner config the feature flags currently give, or null when there is no banner. */
val FeatureFlags.announcementBanner: AnnouncementBannerConfigDTO?
    get() = getAnnouncementBanner()
