/*
 * Fetches organizations with the NETWORK_ONLY policy and collects the resulting flow through two
 * nested MappingCollector wrappers into a ViewModelCollector bound to this view model.
 */
package com.melvedor.drarolio.ui

import com.melvedor.drarolio.common.RequestPolicy
import app.flow.mapping.MappingCollector
import flows.ViewModelCollector

internal suspend fun MainViewModel.switchToNextAvailableOrganization() {
    val organizations = organizationsLoader.repository.getOrganizations(RequestPolicy.NETWORK_ONLY)
    val collector = ViewModelCollector(this, 1)
    // Two mapping steps run ahead of the final collector
    organizations.collect(MappingCollector(MappingCollector(collector, this), 2))
}
