package com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The confirm-organization screen's view model: whether the organization's confirmation is loading.
 */
class ConfirmOrganizationViewModel : ViewModel() {
    /** True while the confirmation runs; ActionLambda kind 6 clears it when the confirmation ends. */
    val isLoading = MutableStateFlow(false)

    /** The loading state, as the screen's binding reads it. */
    val loading: StateFlow<Boolean> get() = isLoading
}
