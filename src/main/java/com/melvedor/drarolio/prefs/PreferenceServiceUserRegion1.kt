package com.melvedor.drarolio.prefs

// Re-enters userRegion when the suspended call resumes.
internal class PreferenceServiceUserRegion1(
  private val service: PreferenceService,
) {
  /**
   * Delegates straight to userRegion with no extra handling.
   */
  public suspend operator fun invoke() = service.userRegion()
}
