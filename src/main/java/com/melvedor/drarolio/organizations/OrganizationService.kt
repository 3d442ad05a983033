/*
 * Reads organization data for the organization currently chosen in the preference store, passing
 * the fetches on to the repository. The one-shot fetches give an empty list or false when no
 * organization is chosen. currentOrganization watches the stored id, restarts the fetch whenever
 * the id changes, and emits null when the id is cleared.
 */
package com.melvedor.drarolio.organizations

import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.toResult2
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.organizations.data.ProfileTemplateSectionModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import logging.Logger

class OrganizationService(
  internal val repository: OrganizationRepository,
  internal val dataStore: PreferenceStore,
  private val logger: Logger
) {
  suspend fun fetchProfileTemplate() =
    when (val currentOrgId = dataStore.currentOrganizationId()) {
      // With no current organization there is nothing to fetch, so the answer is a successful
      // empty list rather than a failure.
      null -> EitherRight(emptyList<ProfileTemplateSectionModel>())
      else -> repository.fetchOrganizationProfileTemplate(currentOrgId).toResult2()
    }

  suspend fun fetchAddressLabels() =
    when (val currentOrgId = dataStore.currentOrganizationId()) {
      null -> EitherRight(emptyList<AddressLabel>())
      else -> repository.api.fetchAddressLabels(currentOrgId)
    }

  suspend fun invitesAllowed() =
    when (val currentOrgId = dataStore.currentOrganizationId()) {
      null -> false
      else -> repository.invitesAllowed(currentOrgId)
    }

  /**
   * Repository results pass through unchanged; each failure is logged as it passes and is still
   * emitted to the collector.
   */
  fun organizationById(
    id: OrganizationId,
    requestPolicy: RequestPolicy
  ) = repository
    .fetchOrganization(id, requestPolicy)
    .onEach { result ->
      if (result is EitherLeft<*>) logger.error(null, "Failed to load organizations")
    }

  fun currentOrganization() =
    flow {
      // A repeated id does not restart the fetch, and a result whose name matches the previous one
      // is dropped, including a null that follows a null.
      emitAll(
        dataStore
          .observeCurrentOrganizationId()
          .distinctUntilChanged()
          .flatMapLatest { organizationId ->
            if (organizationId == null) {
              // A cleared id yields a single null, so collectors learn that no organization is
              // current.
              return@flatMapLatest flowOf(null)
            }

            flowFromFold { repository.fetchOrganization(organizationId) }
          }
          .distinctUntilChangedBy { it?.name }
      )
    }

  /** The current organization as the home screen's organization message, fetched anew on each collection. */
  fun observeOrganizationMessage() = currentOrganization()

  /**
   * The organizations exempt from multi-factor (pin) checks, read from the server: the repository
   * emits the cached rows whenever it skips the remote fetch.
   */
  fun activeOrganizations() =
    repository.fetchMultiFactorExemptOrganizations(RequestPolicy.NETWORK_ONLY).asExemptOrganizations()
}
