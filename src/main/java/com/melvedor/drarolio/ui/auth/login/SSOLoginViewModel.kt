/*
 * Exposes SSO organizations as LiveData by collecting a cache-then-network request and mapping
 * each result through OrganizationStateEmitter.
 */
package com.melvedor.drarolio.ui.auth.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.melvedor.drarolio.domain.RequestPolicy
import state.OrganizationsState
import usecase.GetSSOOrganizations

class SSOLoginViewModel(private val getSSOOrganizations: GetSSOOrganizations) : ViewModel() {

    /**
     * The liveData builder starts the request only when an active observer appears, and cancels it
     * after staying inactive past the builder's timeout.
     */
    val viewState: LiveData<OrganizationsState> = liveData {
        getSSOOrganizations.execute(RequestPolicy.CACHE_THEN_NETWORK)
            .collect(OrganizationStateEmitter(this))
    }
}
