package com.melvedor.drarolio.prefs

import com.melvedor.drarolio.users.models.UserRegion

// Reads the stored region code and maps it to a region.
internal class PreferenceServiceUserRegion211(
  private val service: PreferenceService,
) {
  public operator fun invoke(): UserRegion {
    // Conversion of the raw stored code is left entirely to fromCode.
    val regionCode = service.prefsStore.getUserRegion()
    return UserRegion.Companion.fromCode(regionCode)
  }
}
