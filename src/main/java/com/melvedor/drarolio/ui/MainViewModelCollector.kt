/*
 * Collects one flow per instance and routes each value by kind. Organizations trigger a
 * terms-of-service status check that may queue a start event, and clear-cache results emit a
 * dialog event on success.
 */
package com.melvedor.drarolio.ui

import com.melvedor.drarolio.organizations.models.Organization
import kotlinx.coroutines.flow.FlowCollector
import mapping.PublicUserSelections
import app.params.OrgIdParams
import app.core.result.EitherRight
import app.core.result.Result2
import result.Result

/**
 * kind 0 expects Organization values and any other kind the clear-cache Result; a mismatched
 * value fails the cast.
 */
internal class MainViewModelCollector(private val model: MainViewModel, private val kind: Int) :
  FlowCollector<Any?> {
  private suspend fun onOrganization(organization: Organization) {
    val fetchParams: OrgIdParams = OrgIdParams(organization.id)
    val status: Boolean = model.fetchOrganizationTosStatus.fetchTosStatus(fetchParams)
    // Only an organization whose ToS status comes back false gets a PublicUserSelections start
    // event; a true status does nothing.
    if (status.not()) {
      model.addOnStartEvent(PublicUserSelections(organization.id))
    }
  }

  private suspend fun onClearCache(result: Result<*, *>) {
    // Failed results are ignored; only a success emits Unit to dialogEvents.
    if (result is Result.Success<*>) {
      model.dialogEvents.emit(Unit)
    }
  }

  override suspend fun emit(value: Any?) {
    when (this.kind) {
      0 -> onOrganization(value as Organization)
      else -> onClearCache(value as Result<*, *>)
    }
  }
}
