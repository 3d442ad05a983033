package com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chatlist.ActionLambda
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import errors.JoinOrganizationError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The confirm-organization screen's view model: joins the organization found for the verified email.
 */
class ConfirmOrganizationViewModel(private val repository: OrganizationRepository) : ViewModel() {
    /** True while the join runs; ActionLambda kind 6 clears it when the join ends. */
    val isLoading = MutableStateFlow(false)

    /** The loading state, as the screen's binding reads it. */
    @JvmField val loading: StateFlow<Boolean> = isLoading

    /** Whether the screen takes input: while no join runs (the binding's confirm button). */
    @JvmField val accepting: StateFlow<Boolean> = isLoading.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** The organization joined, which the fragment hands back to the join flow's caller. */
    val events = MutableSharedFlow<OrganizationId>()

    /** The errors the fragment shows in a snackbar. */
    val errors = MutableSharedFlow<JoinOrganizationError>()

    /** The binding's join click: joins the organization with [organizationId]. */
    fun handleClick(organizationId: String) {
        isLoading.value = true
        viewModelScope.launch {
            repository.welnoRoById(organizationId.toInt()).fold({ errors.emit(it) }, { events.emit(it) })
        }.invokeOnCompletion { ActionLambda(this, 6)(it) }
    }
}
