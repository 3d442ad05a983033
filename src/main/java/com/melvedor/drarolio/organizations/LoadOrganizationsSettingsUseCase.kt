/*
 * Loads the settings of the user's organizations with one network-only request and exposes them as
 * a cold flow that skips consecutive entries sharing a name. Nothing is fetched until the flow is
 * collected. The inner flow waits for the first repository emission that is not the loading
 * marker, then either logs the error or emits each settings entry in turn.
 */
package com.melvedor.drarolio.organizations

import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.organizations.data.LoadingStateError
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.organizations.models.OrganizationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import logging.Logger

class LoadOrganizationsSettingsUseCase(
  private val repository: OrganizationRepository,
  private val dataStore: PreferenceStore,
  private val logger: Logger
) {
  private val className = this::class.java.simpleName
  operator fun invoke() =
    flow {
      val pendingInvite = organizationsSettingsFlow()
      // Only neighbouring duplicates are dropped: names A, A, B emit A then B, but A, B, A emit
      // all three.
      emitAll(pendingInvite.distinctUntilChangedBy { it.name })
    }

  /**
   * The settings of the user's organizations, one by one, from a single server answer; the flow
   * ends after them. A failed load is logged and emits nothing.
   */
  private fun organizationsSettingsFlow(): Flow<OrganizationSettings> =
    flow {
      val result = repository.fetchOrganizationsSettings(RequestPolicy.NETWORK_ONLY)
        .first { it.leftOrNull() != LoadingStateError }
      result.fold(
        { error -> logger.error("[$className]: organizations settings not loaded: $error") },
        { settings -> emitAll(settings.asFlow()) },
      )
    }
}
