/*
 * Loads the organization list, cache first and then network, and exposes it as a StateFlow
 * alongside a loading flag for the layout.
 */
package com.melvedor.drarolio.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.vm.ObservableViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import app.params.OrganizationRepositoryHolder
import com.melvedor.drarolio.organizations.getOrganizations

class OrganizationListSwitcherVM(
    val userId: Int,
    repository: OrganizationRepositoryHolder,
) : ObservableViewModel() {
    val loading = MutableLiveData(false)
    /**
     * Same object as loading, not a separate read-only copy.
     */
    val isLoading = loading

    val organizations: StateFlow<List<Organization>> =
        repository.organizationRepository.getOrganizations(RequestPolicy.CACHE_THEN_NETWORK)
            .onStart { loading.value = true }
            .catch { loading.value = false }
            .map { organizations ->
                loading.value = false
                organizations
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())
}
