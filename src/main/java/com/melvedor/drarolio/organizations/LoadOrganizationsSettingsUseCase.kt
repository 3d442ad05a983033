package com.melvedor.drarolio.organizations

import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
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
      val pendingInvite = organizationsSettingsFlow(this)
      // Emits only when the name changes, so updates that leave the name the same never reach
      // collectors.
      emitAll(pendingInvite.distinctUntilChangedBy { it.name })
    }
}
