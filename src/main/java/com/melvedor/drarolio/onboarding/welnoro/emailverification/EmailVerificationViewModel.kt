/*
 * Drives the email verification step: requestNewVerificationCode sends a challenge and stores its
 * id, validateOTP checks a typed code against that id, and a passed check goes through
 * verifiedEvents to a collector started in init. That collector adds the address to the user's
 * profile and then looks up the organization for pendingEmail. Results reach the UI only through
 * the exposed flows: state flows for countdown, loading and verifying, and one-shot event flows
 * for messages, dialogs, organization, navigation and code-sent. A code must be requested before
 * validating, and pendingEmail must be set before verification completes for the organization
 * lookup to run.
 */
package com.melvedor.drarolio.onboarding.welnoro.emailverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.notification.NotificationService
import com.melvedor.drarolio.organizations.OrganizationUseCases
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.users.profile.UserProfileService
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.api.model.ChallengeExpired
import app.api.model.ChallengeInvalid
import app.api.model.ChallengeNotFound
import app.api.model.JoinErrorNone
import app.api.model.MaxVerificationAttemptsReached
import app.api.model.NetworkError
import errors.OtpError
import app.api.model.TooManyAttempts
import app.api.model.UnauthorizedError
import app.api.model.UnknownError
import app.api.model.UnknownError2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import app.model.IdText
import app.core.result.toResult2
import com.melvedor.drarolio.common.types.Otp

class EmailVerificationViewModel(
    val profileRepository: UserProfileService,
    val organizationRepository: OrganizationUseCases,
    val notificationService: NotificationService
) : ViewModel() {

    /**
     * Set by the caller and read only after a successful verification. Cleared when the
     * organization lookup fails with anything but UnknownError.
     */
    var pendingEmail: Email? = null
    /**
     * Filled from each successful sendChallenge, so a new request replaces the old id and only the
     * latest code can be validated.
     */
    var challengeId: String? = null

    /**
     * Starts at 20 until setCountdown changes it; nothing here counts it down.
     */
    private val _countdownState = MutableStateFlow(20)
    val countdownFlow = _countdownState.asStateFlow()

    /**
     * Sending and verifying both run inside this lock's withLock block.
     */
    private val concurrencyLock = ConcurrencyLock(0)

    private val _loadingState = MutableStateFlow(false)
    val loadingFlow = _loadingState.asStateFlow()

    /**
     * Each event flow has no replay and one extra slot with DROP_OLDEST, so tryEmit never fails.
     * An event emitted while nothing collects is lost, and a slow collector gets only the newest
     * pending one.
     */
    private val _messageEvents = MutableSharedFlow<Int>(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)
    val messageEventsFlow = _messageEvents.asSharedFlow()

    private val _dialogEvents = MutableSharedFlow<Pair<IdText, IdText>>(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)
    val dialogEventsFlow = _dialogEvents.asSharedFlow()

    private val _organizationEvents = MutableSharedFlow<Organization>(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)
    val organizationEventsFlow = _organizationEvents.asSharedFlow()

    private val _navigationEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)
    val navigationEventsFlow = _navigationEvents.asSharedFlow()

    private val _codeSentEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)
    val codeSentEventsFlow = _codeSentEvents.asSharedFlow()

    private val verifying = MutableStateFlow(false)
    val verifyingFlow = verifying.asStateFlow()

    /**
     * Has no buffer, so emit in validateOTP suspends until the init collector takes the value,
     * still inside the lock.
     */
    private val verifiedEvents = MutableSharedFlow<ChallengeId>()

    init {
        // Once a challenge is verified, publish the address and then look up its organization
        viewModelScope.launch {
            verifiedEvents.collect {
                // The result of adding the address is not checked; the organization lookup runs
                // either way.
                profileRepository.selfProfileRepo.addAddressWithChallenge(it.value, AddressVisibility.PUBLIC, null)
                pendingEmail?.let {
                    fetchOrgForEmail(it)
                }
            }
        }
    }

    private suspend fun fetchOrgForEmail(email: Email) {
        val result = organizationRepository.fetchOrganizationForEmail(email)

        // UnknownError keeps pendingEmail, so a later verification can run the lookup again; every
        // other failure drops it.
        if (result is EitherLeft && result.value !is UnknownError) {
            pendingEmail = null
        }

        when (result) {
            is EitherRight -> {
                verifying.value = true
                _organizationEvents.tryEmit(result.value)
            }

            is EitherLeft -> {
                when (val error = result.value) {
                    is UnknownError -> {
                        // UnknownError is the one failure that still moves the user on, by a
                        // navigation event instead of an organization event.
                        _navigationEvents.tryEmit(Unit)
                        verifying.value = true
                    }

                    is JoinErrorNone -> _messageEvents.tryEmit(R.string.error_unknown)
                    is NetworkError -> _messageEvents.tryEmit(R.string.error_network)
                    is UnknownError2 -> _messageEvents.tryEmit(R.string.error_unknown)
                    is UnauthorizedError -> AppLog.log("no-op for type: $error")
                }
            }
        }
    }

    /**
     * Maps each OtpError case to a string id on the message flow, except the two attempt-limit
     * cases. Those become a title and message pair on the dialog flow, with the same message text
     * and different titles.
     */
    private fun showError(error: OtpError) {
        when (error) {
            is NetworkError -> _messageEvents.tryEmit(R.string.error_network)
            is UnknownError2 -> _messageEvents.tryEmit(R.string.error_verification_unknown)
            is ChallengeExpired -> _messageEvents.tryEmit(R.string.error_verification_challenge_expired)
            is ChallengeInvalid -> _messageEvents.tryEmit(R.string.error_verification_challenge_invalid)
            is ChallengeNotFound -> _messageEvents.tryEmit(R.string.error_verification_challenge_not_found)
            is MaxVerificationAttemptsReached -> _dialogEvents.tryEmit(
                IdText(R.string.max_verification_too_many_attempts_title) to IdText(R.string.verification_too_many_attempts_dialog_message)
            )
            is TooManyAttempts -> _dialogEvents.tryEmit(IdText(R.string.verification_too_many_attempts_dialog_title) to IdText(R.string.verification_too_many_attempts_dialog_message))
        }
    }

    fun setCountdown(seconds: Int) {
        _countdownState.value = seconds
    }

    fun requestNewVerificationCode(email: Email) {
        viewModelScope.launch {
            concurrencyLock.withLock {
                // On success the returned id is unwrapped to its string and stored before the
                // code-sent event fires, so a validateOTP started after that event finds it.
                val result = notificationService.sendChallenge(email).toResult2()
                when (result) {
                    is EitherLeft -> {
                        showError(result.value)
                    }
                    is EitherRight -> {
                        challengeId = result.value.value
                        _codeSentEvents.tryEmit(Unit)
                    }
                }
            }
        }
    }


    fun validateOTP(code: String) {
        viewModelScope.launch {
            concurrencyLock.withLock {
                // Without a stored challenge id the call ends silently, with no message and no
                // state change.
                val cid = challengeId ?: return@withLock

                val result = notificationService.verifyChallenge(ChallengeId(cid), Otp(code)).toResult2()
                when (result) {
                    is EitherLeft -> {
                        // A failed check also sets verifying to true before the error is shown.
                        verifying.value = true
                        showError(result.value)
                    }

                    is EitherRight -> verifiedEvents.emit(ChallengeId(cid))
                }
            }
        }
    }
}
