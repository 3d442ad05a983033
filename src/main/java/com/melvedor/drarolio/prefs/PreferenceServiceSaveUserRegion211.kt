package com.melvedor.drarolio.prefs

import com.melvedor.drarolio.users.models.UserRegion

// Writes the region's raw value to the preference store.
internal class PreferenceServiceSaveUserRegion211(
  private val service: PreferenceService,
  private val region: UserRegion,
) {
  public operator fun invoke() {
    // Stores the region's rawValue string rather than the enum constant itself.
    service.prefsStore.putUserRegion(region.rawValue)
  }
}
