/*
 * Drives a two-step email verification: entering an address, then entering the code sent to it.
 * Typing into email revalidates its format into emailValid. next() checks the address again, asks
 * whether it is available and requests a code; on success it records submittedEmail and emits
 * emailSubmitEvents. The code step reports resend and confirm results to screens through the
 * shared _events stream. Progress and failures reach the UI as StateFlows and as one-shot
 * SharedFlows carrying string resource ids or validation errors.
 */
package com.melvedor.drarolio.ui.auth.verifyemail

import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.vm.ObservableViewModel
import com.melvedor.drarolio.users.models.AddressType
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.launch
import patterns.EmailPatterns
import results.TokenResult
import results.getOrDefault
import usecases.AddressAvailabilityChecker
import usecases.TokenRequester
import usecases.TokenVerifier
import validation.ValidationError

class EmailVerificationVM @Inject constructor(
    private val isAddressAvailable: AddressAvailabilityChecker,
    private val requestTokenForEmail: TokenRequester,
    private val verifyTokenForEmail: TokenVerifier,
) : ObservableViewModel() {

    // Re-evaluates whether the entered address is well-formed on every change
    var email: String by Delegates.observable("") { _, _, newEmail ->
        _emailValid.value = EmailPatterns.EMAIL_ADDRESS.matcher(newEmail).matches()
    }
    /**
     * Starts false, so an empty address cannot count as valid until the observer on email sees a
     * match; next() sets it false while a request runs and back to true on each failed path.
     */
    private val _emailValid: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val emailValid: StateFlow<Boolean> = _emailValid.asStateFlow()
    private val _emailSubmitEvents = MutableSharedFlow<Email>()
    val emailSubmitEvents: SharedFlow<Email> = _emailSubmitEvents.asSharedFlow()
    private val _resendEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val resendEnabled: StateFlow<Boolean> = _resendEnabled.asStateFlow()
    private val _navigationEvents = MutableSharedFlow<Unit>()
    val navigationEvents: SharedFlow<Unit> = _navigationEvents.asSharedFlow()
    private val _errorMessages = MutableSharedFlow<Int>()
    val errorMessages: SharedFlow<Int> = _errorMessages.asSharedFlow()
    private val _toastEvents = MutableSharedFlow<Int>()
    val toastEvents: SharedFlow<Int> = _toastEvents.asSharedFlow()
    /**
     * One buffer slot with DROP_OLDEST lets the non-suspending tryEmit in next() always succeed,
     * and a newer error replaces an unread older one.
     */
    private val _validationErrors =
        MutableSharedFlow<ValidationError>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val validationErrors: SharedFlow<ValidationError> = _validationErrors.asSharedFlow()
    private val _submitting: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val submitting: StateFlow<Boolean> = _submitting.asStateFlow()

    /** What the two screens act on: leaving the flow, going back to the address, and the state of the code. */
    sealed class VerificationEvent {
        object Finished : VerificationEvent()
        object Back : VerificationEvent()
        data class UpdateValidationCodeState(val state: ValidationCodeState) : VerificationEvent()
    }

    /** The state of the code entered on the code screen. */
    enum class ValidationCodeState { Incorrect, Correct, Resent }

    /**
     * With no buffer or replay, an event emitted while no screen holds an eventChannel is lost.
     */
    private val _events = MutableSharedFlow<VerificationEvent>()

    /**
     * A new subscription to the events on each read, so each screen that consumes it gets its own channel, closed
     * when its collection ends.
     */
    val eventChannel: ReceiveChannel<VerificationEvent>
        get() = _events.produceIn(viewModelScope)

    /** The address the last code was sent to. */
    private var submittedEmail: String? = null

    fun isValidEmailState(): Boolean = emailValid.value

    /**
     * Before any code is sent, submittedEmail is null, so any entered address, even an empty one,
     * counts as different.
     */
    fun isCurrentEmailDifferentFromUserEmail(): Boolean = email != submittedEmail

    /**
     * The address errors go out as one-shot events that this view model does not keep (validationErrors has no
     * replay), so clearing only drops validationErrors' replay cache, which is empty.
     */
    fun clearEmailError() {
        _validationErrors.resetReplayCache()
    }

    fun clearErrorOnGoingBack() = clearEmailError()

    /** Back on the address step, the address can be submitted again. */
    fun goBackToInputEmail() {
        // A successful next() leaves emailValid false; recomputing from the current text makes it
        // true again only if the address still matches.
        _emailValid.value = EmailPatterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /** Sends a new code to the address. */
    fun resendValidationCode() {
        viewModelScope.launch {
            // Sends to the current email text rather than submittedEmail, without an availability
            // check; on failure sendVerificationToken has already emitted an error message and no
            // Resent event follows.
            if (sendVerificationToken(Email(email))) {
                _events.emit(VerificationEvent.UpdateValidationCodeState(ValidationCodeState.Resent))
            }
        }
    }

    /** Checks [code] (the code field's text) against the one sent to the address; a correct code finishes the flow. */
    fun confirmValidationCode(code: String?) {
        _submitting.value = true
        viewModelScope.launch {
            // A null code is sent as an empty string, and a failed verifier result falls back to
            // false, so any error shows as Incorrect rather than as a message.
            val verified = verifyTokenForEmail.execute(TokenVerifier.Request(email, AddressType.EMAIL, code.orEmpty())).getOrDefault(false)
            _submitting.value = false
            if (verified) {
                _events.emit(VerificationEvent.UpdateValidationCodeState(ValidationCodeState.Correct))
                _events.emit(VerificationEvent.Finished)
            } else {
                _events.emit(VerificationEvent.UpdateValidationCodeState(ValidationCodeState.Incorrect))
            }
        }
    }

    /**
     * Example: for "  " validateEmail fails at isBlank and only InvalidEmail is emitted, with
     * submitting untouched; a well-formed address goes through the availability check and then the
     * code request in viewModelScope.
     */
    fun next() {
        val currentEmail = email
        val result = validateEmail(currentEmail)
        result.fold(
            onSuccess = { validEmail ->
                _submitting.value = true
                _emailValid.value = false
                viewModelScope.launch {
                    val emailAvailable = checkEmailAvailability(validEmail)
                    // Because of getOrDefault(false), a failed availability lookup is reported the
                    // same way as an address already in use.
                    if (!emailAvailable) {
                        _errorMessages.emit(R.string.error_email_already_in_used)
                        _emailValid.value = true
                        _submitting.value = false
                        return@launch
                    }
                    if (sendVerificationToken(validEmail)) {
                        // Recorded only after a code was sent, so a failed request keeps the
                        // earlier submitted address.
                        submittedEmail = validEmail.rawValue
                        _emailSubmitEvents.emit(validEmail)
                        _submitting.value = false
                        return@launch
                    } else {
                        _emailValid.value = true
                        _submitting.value = false
                    }
                }
            },
            onFailure = {
                _validationErrors.tryEmit(ValidationError.InvalidEmail)
            },
        )
    }

    private fun validateEmail(currentEmail: String): Result<Email> {
        return when {
            // Checked in this order: "" fails as empty, "   " as blank, and anything not matching
            // the pattern as invalid; next() ignores these messages and only emits InvalidEmail.
            currentEmail.isEmpty() -> Result.failure(Exception("Email cannot be empty"))
            currentEmail.isBlank() -> Result.failure(Exception("Email cannot be blank"))
            !EmailPatterns.EMAIL_ADDRESS.matcher(currentEmail).matches() ->
                Result.failure(Exception("Invalid email address"))
            else -> Result.success(Email(currentEmail))
        }
    }

    private suspend fun checkEmailAvailability(email: Email): Boolean {
        val result = isAddressAvailable.execute(
            AddressAvailabilityChecker.Request(email.rawValue, AddressType.EMAIL),
        )
        return result.getOrDefault(false)
    }

    private suspend fun sendVerificationToken(email: Email): Boolean {
        val result = requestTokenForEmail.execute(
            TokenRequester.Request(email.rawValue, AddressType.EMAIL),
        )
        // Returns true only for a Success carrying true; Success(false) emits the generic retry
        // message and Failure the request-specific one, so callers emit no error of their own.
        return when (result) {
            is TokenResult.Success -> {
                if (!result.value) {
                    _errorMessages.emit(R.string.error_unknown_retry)
                }
                result.value
            }
            is TokenResult.Failure -> {
                _errorMessages.emit(R.string.error_request_email_verification)
                false
            }
        }
    }
}
