/*
 * Runs the email step of sign-up: it checks the typed address, asks whether it is free, looks for
 * an SSO profile for it, and otherwise sends a verification code and later validates the code the
 * user types. Each request sets loading to true and clears it when its coroutine ends, and the
 * canProceed and canEnter flows combine a validity flag with that state. Results go out as one-off
 * events on shared flows: challenge ids, SSO profiles, new accounts, and string resource ids for
 * errors and messages. A code can only be verified after a send has stored challengeId.
 */
package com.melvedor.drarolio.ui.auth.signup.email

import usecase.AvailabilityChecker
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsTracker
import errors.ApiError
import app.api.model.ChallengeExpired
import app.api.model.ChallengeInvalid
import app.api.model.ChallengeNotFound
import app.api.model.MaxVerificationAttemptsReached
import app.api.model.NetworkError
import errors.OtherError
import app.api.model.ServerError
import errors.SignUpError
import app.api.model.TooManyAttempts
import app.api.model.UnknownError2 as UnknownError
import com.melvedor.drarolio.ui.auth.signup.SignUpRepositories as MultiDispatcher
import app.featureflags.FeatureFlags
import app.model.IdText
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.models.SSOProfile
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.common.types.Otp
import com.melvedor.drarolio.notification.NotificationService
import com.melvedor.drarolio.users.models.NewAccount
import com.melvedor.drarolio.users.models.UserRegion
import com.melvedor.drarolio.vm.ObservableViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import binding.ObservableStringProperty
import arrow.core.Either.Left as Left
import arrow.core.Either.Right as Right
import com.melvedor.drarolio.common.create
import auth.ssoProfileFor
import app.core.result.toArrow

/**
 * View model that holds the email sign-up state; it is built with an availability checker,
 * repositories, a notification service that sends and checks codes, and feature flags.
 */
class SignUpEmailRegistrationVM(
    private val analytics: AnalyticsTracker,
    private val isAddressAvailable: AvailabilityChecker,
    private val repositories: MultiDispatcher,
    private val notificationService: NotificationService,
    private val ffs: FeatureFlags
) : ObservableViewModel() {
    /**
     * Null until a code is sent; set by both send paths and read by verifyOTP, so a later resend
     * replaces the challenge the typed code is checked against.
     */
    internal var challengeId: ChallengeId? = null

    /**
     * Each assignment updates emailValid to whether the text is non-blank; the address format is
     * checked only later, in submitEmail.
     */
    var email: String by ObservableStringProperty("", this, 27) { emailValid.value = it.isNotBlank() }

    // A field, so ResetLoadingCallback (Java) can reset it after a request.
    @JvmField
    internal val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()

    internal val emailValid = MutableStateFlow<Boolean>(false)
    /**
     * True only when the email is non-blank and no request is running; for example, valid true and
     * loading true gives false. It is false until collected.
     */
    val canProceedWithEmail: StateFlow<Boolean> = combine(emailValid, loadingState) { valid, loading -> valid && !loading }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    internal val phoneNumberValid = MutableStateFlow<Boolean>(false)
    val canEnterPhoneNumber: StateFlow<Boolean> = combine(phoneNumberValid, loadingState) { valid, loading ->
        valid && !loading
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Has no buffer and no replay, so a challenge id emitted while nothing collects is lost.
     */
    private val challengeIdChannel = MutableSharedFlow<ChallengeId>()
    val challengeIds = challengeIdChannel.asSharedFlow()

    private val ssoProfileChannel = MutableSharedFlow<SSOProfile>()
    val ssoProfiles = ssoProfileChannel.asSharedFlow()

    /**
     * One extra slot with DROP_OLDEST lets tryEmit always succeed; if the collector falls behind,
     * only the newest error id is kept. The other Int and pair channels below work the same way.
     */
    private val errorChannel = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val errors: SharedFlow<Int> = errorChannel.asSharedFlow()

    private val emailErrorChannel = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val emailErrorEvents: SharedFlow<Int> = emailErrorChannel.asSharedFlow()

    private val otpMessageChannel = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val otpMessages: SharedFlow<Int> = otpMessageChannel.asSharedFlow()

    /**
     * Each event is a label and message pair for the code screen's error display.
     */
    private val otpErrorChannel = MutableSharedFlow<Pair<IdText, IdText>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val otpErrors = otpErrorChannel.asSharedFlow()

    private val accountChannel = MutableSharedFlow<NewAccount>()
    val accounts = accountChannel.asSharedFlow()

    /**
     * Collected eagerly for the life of the view model; it reads CANADA until the preference store
     * emits.
     */
    val userRegion = repositories.preferenceStore.observeUserRegion().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = UserRegion.CANADA
    )

    /**
     * Only network, server and unknown errors map to a message; any other ApiError subtype emits
     * nothing.
     */
    private fun showEmailVerificationError(error: ApiError) {
        when (error) {
            is NetworkError -> emailErrorChannel.tryEmit(R.string.error_msg_no_network)
            is ServerError -> emailErrorChannel.tryEmit(R.string.error_msg_server)
            is UnknownError -> emailErrorChannel.tryEmit(R.string.error_msg_unknown)
        }
    }

    /**
     * Attempt-limit errors go to otpErrors as label and message pairs; the rest go to
     * emailErrorEvents as a single message id.
     */
    private fun showSignUpError(error: SignUpError) {
        when (error) {
            is NetworkError -> emailErrorChannel.tryEmit(R.string.error_msg_no_network)
            is MaxVerificationAttemptsReached -> otpErrorChannel.tryEmit(
                Pair(IdText(R.string.error_label_max_retries_reached), IdText(R.string.error_msg_max_retries_reached))
            )

            is TooManyAttempts -> otpErrorChannel.tryEmit(
                Pair(IdText(R.string.error_label_max_retries), IdText(R.string.error_msg_max_retries_reached))
            )
            is UnknownError -> emailErrorChannel.tryEmit(R.string.error_msg_unknown)
            is ChallengeExpired -> emailErrorChannel.tryEmit(R.string.error_msg_otp_expired)
            is ChallengeInvalid -> emailErrorChannel.tryEmit(R.string.error_msg_code_incorrect)
            is ChallengeNotFound -> emailErrorChannel.tryEmit(R.string.error_msg_server)
        }
    }

    /**
     * A successful lookup with no profile means the address has no SSO, so onUnavailable runs; a
     * profile leads to callback. A failed lookup only emits an error message.
     */
    private suspend fun onAddressAvailable(
        email: Email, callback: suspend (SSOProfile) -> Unit,
        onUnavailable: suspend () -> Unit
    ) {
        when (val either = repositories.authRepository.ssoProfileFor(email)) {
            is Right -> {
                val profile = either.value
                if (profile == null) {
                    onUnavailable()
                    return
                }

                // Sets the flag context before the callback, so the organization is already in
                // place when the profile event is emitted.
                ffs.updateContext(mapOf("organization_id" to profile.organizationId.value))
                callback(profile)
            }

            is Left -> {
                when (either.value) {
                    is NetworkError -> emailErrorChannel.tryEmit(
                        R.string.error_msg_no_network
                    )

                    is UnknownError -> emailErrorChannel.tryEmit(R.string.error_msg_unknown)
                    OtherError -> emailErrorChannel.tryEmit(R.string.error_msg_server)
                }
            }
        }
    }

    fun submitEmail() {
        // Tracks the raw typed text before it is checked.
        analytics.track("sign_up_email_address_next_button_pressed", mapOf("email" to email))
        // An address that Email.create rejects goes to errors, not emailErrorEvents, and starts no
        // request.
        val email = Email.create(email).getOrNull()
        if (email != null) {
            loading.value = true
            // invokeOnCompletion resets loading on every outcome, including an exception or
            // cancellation.
            viewModelScope.launch {
                nextToEmailVerification(email)
            }.invokeOnCompletion { loading.value = false }
        } else {
            errorChannel.tryEmit(R.string.error_msg_invalid_email_address)
        }
    }

    fun verifyOtp(otp: String) {
        loading.value = true
        viewModelScope.launch { verifyOTP(otp) }.invokeOnCompletion { loading.value = false }
    }

    /** The code typed so far on the email code screen, partial codes included. */
    private var emailCode: String = ""

    /** Keeps the code of the email code screen as it is edited. */
    fun handleEmailCodeEdit(code: String?) {
        // Null is stored as an empty string.
        emailCode = code.orEmpty()
    }

    /** Next on the email code screen: verifies the code typed (verifyOtp). */
    fun onNextClicked() = verifyOtp(emailCode)

    /** The resend link of the email code screen: sends a new code to the address (requestNewOTP). */
    fun emailMobileLoginRequest() = requestNewOTP()

    /**
     * Available leads to the SSO check and then either the profile event or a code send;
     * unavailable shows the already-registered message; a failed check maps through
     * showEmailVerificationError.
     */
    private suspend fun nextToEmailVerification(email: Email) {
        val result = isAddressAvailable.isAddressAvailable(email).toArrow()
        when (result) {
            is Right -> if (result.value) {
                onAddressAvailable(email, callback = {
                    ssoProfileChannel.emit(it)
                }, onUnavailable = saveNotification@{
                    when (val result2 = notificationService.saveNotification(email)) {
                        is Right -> {
                            // Stored before the event is emitted, so verifyOtp can find it as soon
                            // as the code screen is shown.
                            challengeId = result2.value
                            challengeIdChannel.emit(result2.value)
                        }

                        is Left -> showSignUpError(result2.value)
                    }
                })
            } else {
                emailErrorChannel.tryEmit(R.string.error_msg_already_registered)
            }

            is Left -> showEmailVerificationError(result.value)
        }
    }

    /**
     * Does not touch loading. An address that fails Email.create ends the request silently, and
     * success posts a code-sent message instead of a new challenge id event.
     */
    fun requestNewOTP() {
        viewModelScope.launch {
            val email = Email.create(email).getOrNull() ?: return@launch
            when (val result = notificationService.saveNotification(email)) {
                is Right -> {
                    challengeId = result.value
                    otpMessageChannel.tryEmit(R.string.code_sent_message)
                }
                is Left -> showSignUpError(result.value)
            }
        }
    }

    private suspend fun verifyOTP(otp: String) {
        // Without a stored challenge the call returns and only loading is reset.
        val challengeId = challengeId ?: return
        // On success the account is built from the email text as typed at that moment, together
        // with the challenge's raw value.
        when (val result = notificationService.notifRepo.validateOTPChallenge(challengeId.rawValue, otp)) {
            is Right -> accountChannel.emit(NewAccount(email = email, challengeId = challengeId.rawValue))
            is Left -> showSignUpError(result.value)
        }
    }
}
