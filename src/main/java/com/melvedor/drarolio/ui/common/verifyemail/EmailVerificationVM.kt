/*
 * Runs an email verification flow: it validates the typed address, checks it with the injected
 * holder, sends a challenge through the notification service, and later verifies a one-time code
 * against the stored challenge id. Results reach the UI as state flows for loading, submitting and
 * the code-failure flag, and as one-shot shared flows for navigation, messages and dialogs.
 * Sending, resending and verifying each run inside runExclusive on the one shared concurrencyLock.
 * They also share challengeId, which next() or requestNewVerificationCode() must set before
 * verifyOTPValid() does any work.
 */
package com.melvedor.drarolio.ui.common.verifyemail

import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.notification.NotificationService
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import com.melvedor.drarolio.vm.ObservableViewModel
import app.api.model.ChallengeExpired
import app.api.model.ChallengeInvalid
import app.api.model.ChallengeNotFound
import errors.ErrorBase
import app.api.model.MaxVerificationAttemptsReached
import app.api.model.NetworkError
import app.api.model.TooManyAttempts
import app.api.model.UnknownError2 as UnknownError
import events.EmailVerificationEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import observable.ObservableStringProperty
import app.model.IdText
import usecase.AuthRepositoryHolder
import com.melvedor.drarolio.common.create
import com.melvedor.drarolio.common.types.Otp
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class EmailVerificationVM(
    private val isAddressAvailable: AuthRepositoryHolder,
    private val notificationService: NotificationService
) : ObservableViewModel() {
    /**
     * Each assignment to email turns loading off through the property's callback.
     */
    var email: String by ObservableStringProperty("", this, 27) { _loading.value = false }
    /**
     * Raw id from the latest successful sendChallenge; null before one succeeds and after
     * onCleared.
     */
    internal var challengeId: String? = null
    private val concurrencyLock = ConcurrencyLock()
    internal val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()
    /**
     * Has no replay or extra buffer, so emit suspends until each active collector takes the pair,
     * and a pair emitted with no collector is lost.
     */
    private val _challengeCreated = MutableSharedFlow<Pair<ChallengeId, Email>>()
    val challengeCreated = _challengeCreated.asSharedFlow()
    internal val _otpVerificationFailed = MutableStateFlow(false)
    val otpVerificationFailed = _otpVerificationFailed.asStateFlow()
    private val _otpValid = MutableSharedFlow<ChallengeId>()
    val otpValid = _otpValid.asSharedFlow()
    /**
     * A one-slot buffer with DROP_OLDEST means tryEmit never fails. If two ids arrive before the
     * collector reads, only the newer one is kept. The resend, invalid-email and dialog flows
     * below behave the same way.
     */
    private val _errorMessage =
        MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val errorMessage = _errorMessage.asSharedFlow()
    private val _resendMessage =
        MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val resendMessage = _resendMessage.asSharedFlow()
    private val _invalidEmail =
        MutableSharedFlow<EmailVerificationEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val invalidEmail = _invalidEmail.asSharedFlow()
    private val _dialogMessage =
        MutableSharedFlow<Pair<IdText, IdText>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val dialogMessage = _dialogMessage.asSharedFlow()
    /**
     * Set true before next() launches its coroutine and reset when that coroutine completes.
     */
    private val _submitting = MutableStateFlow(false)
    val submitting = _submitting.asStateFlow()

    /** Whether the email input's submit button is enabled (VerifyEmailBinding): not while a submission runs. */
    val canSubmit = submitting.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * An invalid address only emits invalidEmail. A valid one raises submitting, then checks
     * availability and requests a challenge under the lock. On success it stores the id and emits
     * it paired with the address.
     */
    fun next() {
        Email.create(email).fold(
            ifLeft = {
                _invalidEmail.tryEmit(EmailVerificationEvent)
            },
            ifRight = { validEmail ->
                _submitting.value = true
                viewModelScope.launch {
                    // invokeOnCompletion on this job runs after success, failure or cancellation,
                    // so submitting always drops back to false.
                    concurrencyLock.runExclusive {
                        // A Left from the availability check is treated as unavailable, so such a
                        // failure emits the same id as a taken address.
                        if (!isAddressAvailable(validEmail).fold(ifLeft = { false }, ifRight = { it })) {
                            _errorMessage.emit(2132017770)
                            return@runExclusive
                        }
                        notificationService.sendChallenge(validEmail).fold(
                            ifLeft = {
                                showError(it)
                            },
                            ifRight = {
                                challengeId = it.value
                                _challengeCreated.emit(ChallengeId(it.value) to validEmail)
                            }
                        )
                    }
                }.invokeOnCompletion { _submitting.value = false }
            }
        )
    }

    // Maps an error to a message (string resource ids) or a title/description dialog
    private fun showError(error: ErrorBase) {
        // Error types not listed here emit nothing. TooManyAttempts and
        // MaxVerificationAttemptsReached share the second IdText and differ only in the first.
        when (error) {
            is UnknownError -> _errorMessage.tryEmit(2132017828)
            is NetworkError -> _errorMessage.tryEmit(2132017884)
            is ChallengeExpired -> _errorMessage.tryEmit(2132017900)
            is TooManyAttempts -> _dialogMessage.tryEmit(IdText(2132017656) to IdText(2132017657))
            is MaxVerificationAttemptsReached -> _dialogMessage.tryEmit(IdText(2132017655) to IdText(2132017657))
            is ChallengeInvalid -> _errorMessage.tryEmit(2132017800)
            is ChallengeNotFound -> _errorMessage.tryEmit(2132017843)
        }
    }

    /** The email input's submit button (VerifyEmailBinding) sends the typed address on, as the keyboard's Done does. */
    fun resendVerification() = next()

    /**
     * Unlike next(), this skips the availability check and never touches submitting. An address
     * that fails validation ends the call silently. On success it replaces challengeId, so later
     * codes are checked against the new challenge.
     */
    fun requestNewVerificationCode() {
        viewModelScope.launch {
            val validEmail = Email.create(email).getOrNull() ?: return@launch
            concurrencyLock.runExclusive {
                notificationService.sendChallenge(validEmail).fold(
                    ifLeft = {
                        showError(it)
                    },
                    ifRight = {
                        challengeId = it.value
                        _resendMessage.tryEmit(2132018319)
                    }
                )
            }
        }
    }

    /**
     * On a Left, the failure flag is set first and then showError runs. On a Right, the challenge
     * id is emitted on otpValid.
     */
    fun verifyOTPValid(value: String) {
        viewModelScope.launch {
            concurrencyLock.runExclusive {
                // Copies the property into a local inside the lock, so the service call and the
                // emitted event use the same id. With no challenge yet, nothing is sent.
                val challengeId = challengeId ?: return@runExclusive
                notificationService.verifyChallenge(ChallengeId(challengeId), Otp(value))
                    .onLeft { _otpVerificationFailed.value = true }
                    .onRight { _otpValid.emit(ChallengeId(challengeId)) }
                    .onLeft { showError(it) }
            }
        }
    }

    /**
     * Drops the stored challenge id before the base class clears the model.
     */
    override fun onCleared() {
        challengeId = null
        super.onCleared()
    }
}
