package com.melvedor.drarolio.prefs

// Re-enters saveUserRegion when the suspended call resumes.
internal class PreferenceServiceSaveUserRegion1(
  private val service: PreferenceService,
) {
  /**
   * Always calls saveUserRegion with region set to null.
   */
  public suspend operator fun invoke() = service.saveUserRegion(region = null)
}
