/*
 * Backs a terms-of-service screen: it loads one organization from the network into observable live
 * data and lets the user accept the terms, publishing the outcome. The load and acceptTos share
 * one loading flag, so either can clear it while the other is still running.
 */
package com.melvedor.drarolio.ui.tos

import app.analytics.events.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.organizations.OrganizationUseCases
import com.melvedor.drarolio.organizations.models.Organization
import events.AcceptResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.params.OrganizationParams

class TermsOfServiceVM(
    private val organizationId: Int,
    organizationService: OrganizationService,
    private val organizationRepository: OrganizationUseCases,
    private val analytics: AnalyticsTracker
) : ViewModel() {
    private val isLoading = MutableLiveData(false)

    /**
     * The block runs once the live data gains an active observer; onStart raises the loading flag
     * before the request, and each item or an error lowers it.
     */
    val organization = liveData<Organization> {
        organizationService.organizationById(OrganizationId(organizationId), RequestPolicy.NETWORK_ONLY)
            .onStart { isLoading.value = true }
            .onEach { isLoading.value = false }
            .catch { isLoading.value = false }
            .collect(OrganizationCollector(this))
    }

    val tosResult = MutableLiveData<AcceptResult?>()
    val loadingStatus: LiveData<Boolean> = isLoading

    fun acceptTos() {
        // The flag is set before launching, so observers see loading at once.
        isLoading.value = true
        viewModelScope.launch {
            val agreed = organizationRepository.acceptTos(OrganizationParams(organizationId))
            isLoading.value = false
            // Only a positive result is tracked.
            if (agreed) analytics.track("tos_agreed", mapOf("organization_id" to organizationId))
            tosResult.value = agreed
        }
    }

}
