package com.melvedor.drarolio.announcements.models

/**
 * Each call builds a new default, so callers never share one instance.
 */
private val BannerConfigMessageDefault: () -> BannerConfigMessage
    get() = { BannerConfigMessage("en", "", "", emptyList()) }
