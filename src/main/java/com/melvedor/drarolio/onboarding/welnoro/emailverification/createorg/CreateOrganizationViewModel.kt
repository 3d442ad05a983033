/*
 * Holds the organization name typed on the create-organization screen and runs the create request
 * for a given email. createOrganization raises loading, clears the error flag and calls the use
 * case in viewModelScope. On success it emits the new OrganizationId on organizationCreated; on
 * failure it sets the error flag and maps the error to a string resource sent on messages. Loading
 * is cleared when the coroutine finishes, whatever the outcome.
 */
package com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg

import androidx.annotation.StringRes
import androidx.databinding.Bindable
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.vm.ObservableViewModel
import escalation.PropertyChangeHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import log.AppLog
import model.IgnoredError
import app.api.model.JoinErrorNone
import app.api.model.NetworkError
import app.api.model.UnauthorizedError
import app.api.model.UnknownError
import property.ObservableStringProperty
import app.core.result.EitherLeft
import app.core.result.EitherRight
import usecase.CreateOrganizationUseCase

class CreateOrganizationViewModel @ViewModelInject constructor(
    private val repository: CreateOrganizationUseCase,
): ObservableViewModel() {
    // 70 is the data-binding id reported on changes
    private val organizationNameDelegate = ObservableStringProperty("", this, 70, PropertyChangeHandler(this, 10))
    @get:Bindable var organizationName: String by organizationNameDelegate

    private val loadingState = MutableStateFlow(false)
    val isLoading = loadingState

    internal val errorState = MutableStateFlow(false)
    val hasError = errorState.asStateFlow()

    /** The binding's create button: on while the name is not blank (the name's change hook) and again after a failed create. */
    @JvmField val isSubmitEnabled: StateFlow<Boolean> = hasError

    /**
     * Keeps at most one message waiting for a slow collector, so tryEmit always succeeds; with no
     * collector at all the message is dropped.
     */
    private val messageEvents = MutableSharedFlow<Int>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val messages = messageEvents.asSharedFlow()

    /**
     * Has no buffer, so emit suspends until every current collector has taken the id, and with no
     * collector the id is lost.
     */
    private val organizationCreatedEvents = MutableSharedFlow<OrganizationId>()
    val organizationCreated = organizationCreatedEvents.asSharedFlow()

    fun createOrganization(email: Email) {
        loadingState.value = true
        // Resets the error flag left by a previous failed attempt before the new request starts.
        errorState.value = false

        viewModelScope.launch {
            // organizationName is read once, inside the coroutine, so edits made after this point
            // do not affect the running request.
            when (val result = repository.createOrganization(email, organizationName)) {
                is EitherRight -> organizationCreatedEvents.emit(result.value)
                is EitherLeft -> {
                    errorState.value = true

                    @StringRes
                    val messageResId = when (result.value) {
                        is IgnoredError ->  {
                            AppLog.info("no-op for type: ${result.value}")
                            // Returning here skips the message, but the error flag stays true and
                            // the completion handler below still clears loading.
                            return@launch
                        }

                        is JoinErrorNone -> R.string.error_general

                        is NetworkError -> R.string.error_no_network

                        is UnknownError -> R.string.error_general

                        is UnauthorizedError -> R.string.expired_token

                        // The organization errors (already exists, retry limit) and UnknownError2.
                        else -> R.string.error_general
                    }
                    // For example, a NetworkError sends R.string.error_no_network, and an
                    // UnauthorizedError sends R.string.expired_token.
                    messageEvents.tryEmit(messageResId)
                }
            }
        }.invokeOnCompletion {
            // Runs on normal completion, on the early return above and on cancellation of
            // viewModelScope, so loading is always reset once the job ends.
            loadingState.value = false
        }
    }
}
