/*
 * Fetches address labels from the organization service and exposes them as a state flow that
 * starts as an empty list. On failure, it maps the error type to a message id, emits that id on
 * messages, and then publishes an empty list.
 */
package com.melvedor.drarolio.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.model.IdText
import com.melvedor.drarolio.organizations.OrganizationService
import app.api.model.NetworkError
import app.api.model.ServerError
import app.api.model.UnknownError2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class SetAddressVisibilityVM(
    private val repository: OrganizationService
) : ViewModel() {
    /**
     * Has no replay, so a message emitted while nothing is collecting is dropped.
     */
    val messages = MutableSharedFlow<IdText>()
    /**
     * With Lazily, the fetch starts on the first subscriber and runs once per view model, and
     * later collectors get the cached result.
     */
    val addressLabels = flow {
        when (val result = repository.fetchAddressLabels()) {
            is EitherLeft -> {
                when (result.value) {
                    is NetworkError -> messages.emit(IdText(2132017828))
                    is ServerError -> messages.emit(IdText(2132017884))
                    is UnknownError2 -> messages.emit(IdText(2132017843))
                }
                // The label list ends up empty whichever error occurred.
                emit(emptyList())
            }
            is EitherRight -> {
                emit(result.value)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
}
