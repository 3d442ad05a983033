package com.melvedor.drarolio.prefs

import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.flow.FlowCollector
import app.result.Failure
import app.result.Success

// Emits the stored region, falling back to Canada when it can't be read.
internal class PreferenceServiceObserveUserRegion1(
  private val service: PreferenceService,
) {
  public suspend operator fun invoke(collector: FlowCollector<UserRegion>) {
    // A failed read still emits, so collectors always get exactly one region, defaulting to
    // CANADA.
    val region = when(val userRegionResponse = service.userRegion()) {
      is Success -> userRegionResponse.value
      is Failure -> UserRegion.CANADA
    }
    collector.emit(region)
  }
}
