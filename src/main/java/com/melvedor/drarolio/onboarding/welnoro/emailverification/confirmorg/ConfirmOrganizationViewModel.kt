package com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.MutableSharedFlow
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

    /** The screens to go to next, which the fragment hands to its NavController. */
    val events = MutableSharedFlow<NavDirections>()

    /** The errors the fragment shows in a snackbar. */
    val errors = MutableSharedFlow<Throwable>()
}
