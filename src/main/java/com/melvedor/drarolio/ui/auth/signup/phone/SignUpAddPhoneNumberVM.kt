/*
 * Holds the state for the add-phone-number sign-up step. The view reports validity through
 * setPhoneNumberValidState, and enableNext combines it with a private flag. isAddressAvailable
 * checks a number with the auth repository. It emits an available number on navigation and an
 * unavailable one as Unit on addressAvailable. Each failure kind goes out as an integer on
 * errorMessages. State is exposed as read-only StateFlows and one-shot results as SharedFlows.
 */
package com.melvedor.drarolio.ui.auth.signup.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.common.PhoneNumber
import app.core.result.EitherLeft
import app.core.result.EitherRight
import com.melvedor.drarolio.ui.auth.signup.SignUpRepositories as MultiDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.api.model.NetworkError
import app.api.model.ServerError
import model.UnknownError

internal class SignUpAddPhoneNumberVM(
    private val repository: MultiDispatcher,
) : ViewModel() {
    private val phoneValidState = MutableStateFlow(false)
    val phoneValid = phoneValidState.asStateFlow()

    /** Records whether the country-code picker holds a valid full number. */
    fun setPhoneNumberValidState(valid: Boolean) {
        phoneValidState.value = valid
    }

    /**
     * With no replay and a one-slot buffer that drops the oldest, tryEmit never suspends or fails.
     * A burst keeps only the newest message for a slow collector, and a message sent with no
     * collector is lost.
     */
    private val errorMessageEvents = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val errorMessages = errorMessageEvents.asSharedFlow()

    private val nextEnabledState = MutableStateFlow(false)
    /**
     * True only when the private flag is true and phoneValid is false: (true, false) gives true,
     * (true, true) gives false. Upstream runs only while collected and starts at false.
     */
    val enableNext = combine(nextEnabledState, phoneValid) { enable, explicitChecking ->
        enable && !explicitChecking
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    /**
     * These have no buffer, so emit suspends until every current collector takes the value, and a
     * value emitted with no collector is lost.
     */
    private val navigateEvents = MutableSharedFlow<PhoneNumber>()
    val navigation = navigateEvents.asSharedFlow()

    private val addressAvailableEvents = MutableSharedFlow<Unit>()
    val addressAvailable = addressAvailableEvents.asSharedFlow()

    fun isAddressAvailable(phoneStr: String) {
        viewModelScope.launch {
            val phone = PhoneNumber(phoneStr)

            when (val result = repository.authRepository.checkAddressAvailable(phone)) {
                is EitherRight -> if (result.value) {
                    navigateEvents.emit(phone)
                } else {
                    addressAvailableEvents.emit(Unit)
                }

                is EitherLeft -> when (result.value) {
                    is NetworkError -> errorMessageEvents.tryEmit(
                        2132017755
                    )

                    is ServerError -> errorMessageEvents.tryEmit(
                        2132017843
                    )

                    is UnknownError -> errorMessageEvents.tryEmit(
                        2132017884
                    )
                }
            }
        }
    }
}
