/*
 * Drives a phone verification screen: it checks that a number is available, sends a verification
 * code to it, checks the PIN the user enters and can resend the code. Each of the three operations
 * launches in viewModelScope and runs its body inside withLock on one shared lock. They share
 * challengeId, which either send path stores and the PIN check reads, so a PIN check does nothing
 * until a send has succeeded. Results leave through state flows for lasting UI state and shared
 * flows for one-off messages and events.
 */
package com.melvedor.drarolio.ui.common.verifyphone

import app.analytics.events.AnalyticsTracker as Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.getOrElse
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.prefs.AppDataStore
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.common.types.Otp
import com.melvedor.drarolio.notification.NotificationService
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import errors.AppErrorBase
import app.api.model.ChallengeExpired
import app.api.model.ChallengeInvalid
import app.api.model.ChallengeNotFound
import app.api.model.MaxVerificationAttemptsReached
import app.api.model.NetworkError
import app.api.model.TooManyAttempts
import app.api.model.UnknownError2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.model.IdText
import usecase.IsAddressAvailable
import kotlinx.coroutines.flow.map

internal class PhoneVerificationVM(
    private val isAddressAvailable: IsAddressAvailable,
    private val notificationService: NotificationService,
    private val analytics: Analytics,
    dataStore: AppDataStore,
) : ViewModel() {
    /**
     * Id of the latest challenge sent. Each successful send or resend overwrites it, and
     * verifyPinCodeValid returns early while it is null; being public and writable, it can also be
     * set from outside.
     */
    var challengeId: ChallengeId? = null

    private val lock = ConcurrencyLock(0)

    /**
     * Collected eagerly from creation of the view model; it reads CANADA until the data store
     * emits its first region.
     */
    val userRegion = dataStore.observeUserRegion().stateIn(viewModelScope, SharingStarted.Eagerly, UserRegion.CANADA)

    private val _isPhoneValid = MutableStateFlow(false)
    val isPhoneValid = _isPhoneValid.asStateFlow()

    /** True while a number is being checked and its code sent (the layout's loading view). */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * One slot of extra buffer with DROP_OLDEST means tryEmit never suspends or fails. If two
     * messages arrive before the collector takes one, only the newer is kept, and with no
     * collector they are dropped. The code-sent and dialog flows below behave the same.
     */
    private val _errorMessages =
        MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val errorMessages = _errorMessages.asSharedFlow()

    private val _codeSentMessages =
        MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val codeSentMessages = _codeSentMessages.asSharedFlow()

    private val _dialogMessages =
        MutableSharedFlow<Pair<IdText, IdText>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val dialogMessages = _dialogMessages.asSharedFlow()

    /**
     * Unbuffered, so emit suspends until every current collector has taken the event. Because it
     * is emitted while the lock is held, other operations wait on that collector too; with no
     * collector the event is lost.
     */
    private val _phoneUnavailableEvents = MutableSharedFlow<Unit>()
    val phoneUnavailableEvents = _phoneUnavailableEvents.asSharedFlow()

    private val _isPhoneIncorrect = MutableStateFlow(false)
    val isPhoneIncorrect = _isPhoneIncorrect.asStateFlow()

    private val _verifiedChallenges = MutableSharedFlow<Pair<ChallengeId, PhoneNumber>>()
    val verifiedChallenges = _verifiedChallenges.asSharedFlow()

    private val _isPinIncorrect = MutableStateFlow(false)
    val isPinIncorrect = _isPinIncorrect.asStateFlow()

    private val _pinVerifiedEvents = MutableSharedFlow<ChallengeId>()
    val pinVerifiedEvents = _pinVerifiedEvents.asSharedFlow()

    /** Whether the code was verified (PhoneVerificationBinding3 enables its verify button by it). */
    val isPinVerified = pinVerifiedEvents.map { true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setPhoneValid(valid: Boolean) {
        _isPhoneValid.value = valid
    }

    fun verifyPhoneNumber(phoneNumber: String) = viewModelScope.launch {
        // Set before the lock is taken, so loading also shows while this call waits behind another
        // operation. The completion handler at the end clears it however the job ends, including
        // the early return and cancellation.
        _isLoading.value = true
        lock.withLock {
            val useCase = PhoneNumber(phoneNumber)
            // A failed availability check counts as unavailable, so the user gets the same event
            // as for a taken number and no code is sent.
            val phoneAvailable = isAddressAvailable(useCase).getOrElse { false }

            if (!phoneAvailable) {
                _phoneUnavailableEvents.emit(Unit)
                return@withLock
            }

            // onRight stores the new id before fold emits it, so a collector reacting to
            // verifiedChallenges can call verifyPinCodeValid at once and find challengeId set.
            notificationService.sendChallenge(useCase)
                .onRight { this@PhoneVerificationVM.challengeId = it }
                .fold(
                    { appError -> showError(appError) },
                    { challengeId -> _verifiedChallenges.emit(challengeId to useCase) }
                )
        }
    }.apply { invokeOnCompletion { _isLoading.value = false } }

    fun verifyPinCodeValid(pinCode: String) = viewModelScope.launch {
        lock.withLock {
            // With no challenge sent yet, the call ends without changing isPinIncorrect or
            // emitting anything.
            val useCase = challengeId
                ?: return@withLock

            // Any failure, including a network error, marks the PIN incorrect. A successful check
            // sets it back to false.
            notificationService.verifyChallenge(useCase, Otp(pinCode))
                .onLeft { _isPinIncorrect.value = true }
                .onRight { _isPinIncorrect.value = false }
                .fold(
                    { showError(it) },
                    { _pinVerifiedEvents.emit(useCase) }
                )
        }
    }

    /**
     * Resends a code without the availability check and without setting isLoading. On success the
     * new challenge id replaces the old one, so later PIN checks go against the new code.
     */
    fun requestNewVerificationCode(phoneNumber: PhoneNumber) =
        viewModelScope.launch {
            lock.withLock {
                notificationService.sendChallenge(phoneNumber)
                    .onRight { this@PhoneVerificationVM.challengeId = it }
                    .fold(
                        { appError -> showError(appError) },
                        { _codeSentMessages.tryEmit(R.string.verification_code_sent) }
                    )
            }
        }

    /**
     * Turns an error into a short message id, or, for the two attempt-limit errors, a title and
     * message pair for a dialog that both share one message string. ChallengeInvalid shows the
     * invalid phone format text, and errors of any type not listed show nothing.
     */
    private fun showError(error: AppErrorBase) {
        when (error) {
            is NetworkError -> _errorMessages.tryEmit(R.string.network_error)
            is UnknownError2 -> _errorMessages.tryEmit(R.string.err_unknown_1)
            is ChallengeExpired -> _errorMessages.tryEmit(R.string.err_challenge_expired)
            is ChallengeInvalid -> _errorMessages.tryEmit(R.string.err_invalid_phone_format)
            is ChallengeNotFound -> _errorMessages.tryEmit(R.string.err_challenge_not_found)

            is MaxVerificationAttemptsReached -> _dialogMessages.tryEmit(IdText(R.string.max_verification_attempts_dialog_title) to IdText(R.string.verification_attempts_try_again_dialog_message))
            is TooManyAttempts -> _dialogMessages.tryEmit(IdText(R.string.verification_attempts_try_again_dialog_title) to IdText(R.string.verification_attempts_try_again_dialog_message))
        }
    }

}
