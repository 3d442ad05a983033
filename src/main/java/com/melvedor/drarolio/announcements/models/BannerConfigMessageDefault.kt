/*
 * Each call of this factory builds a fresh default banner config message.
 */
package com.melvedor.drarolio.announcements.models

import com.melvedor.drarolio.announcements.data.BannerConfigMessageDTO as BannerConfigMessage

private val BannerConfigMessageDefault: () -> BannerConfigMessage
    get() = { BannerConfigMessage("en", "", "", emptyList()) }
