/*
 * ViewModel for the sign-in screen. It holds the typed email and password and a loading flag, and
 * derives button-enabled states from them. tryLogin looks up an SSO profile for the email first: a
 * found profile goes out on the SSO stream, and no profile navigates to the password step, where
 * loginWithPassword runs. Both login paths share the loading flag and report outcomes through
 * handleLoginResult as one-shot events on separate shared flows that the UI collects.
 */
package com.melvedor.drarolio.ui.auth.login

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AccountLocked
import api.AlreadyAuthenticated
import app.api.model.ApiError
import api.CreateNoteResult
import api.InvalidCredentials
import app.api.model.NetworkError
import api.PasswordChangeRequired
import api.ShowToast
import api.UnknownError
import api.UnknownOrInvalidAccount
import api.UnrecognizedResponse
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.SignInService
import com.melvedor.drarolio.auth.models.SSOProfile
import com.melvedor.drarolio.auth.models.SSOProvider
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import app.featureflags.FeatureFlags
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import app.maintenance.MaintenancePageRepository
import arrow.core.Either
import app.siteid.ValidationError
import validation.requireNotEmpty

@SuppressLint("StaticFieldLeak")
class SignInVM(
    private val logger: Logger,
    private val authService: SignInService,
    private val featureFlags: FeatureFlags,
    internal val maintenancePageService: MaintenancePageRepository,
    dataStore: PreferenceStore,
) : ViewModel() {
    val emailFlow = MutableStateFlow("")
    val passwordFlow = MutableStateFlow("")
    private val loadingFlow = MutableStateFlow(false)
    val loadingState = loadingFlow.asStateFlow()



    /**
     * True only while the email has a non-blank character and no login is running, so an email of
     * "  " keeps Next disabled. WhileSubscribed(5000) keeps the upstream running for five seconds
     * after the last collector stops.
     */
    val enableNext = combine(
        emailFlow.map { it.isNotBlank() },
        loadingState
    ) { validEmail, isLoading -> validEmail && !isLoading }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000), false)

    /**
     * Uses isNotEmpty rather than isNotBlank, so a password of only spaces still enables Login,
     * unlike the email check above.
     */
    val enableLogin = combine(
        passwordFlow.map { it.isNotEmpty() },
        loadingState
    ) { validPass, isLoading ->
        validPass && !isLoading
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000), false)

    /**
     * Reads CANADA until the store emits its first value.
     */
    val regionState = authService.dataStore.observeUserRegion()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UserRegion.CANADA)
    /**
     * Eagerly starts collecting when the ViewModel is built, so value is current even before any
     * collector subscribes.
     */
    val dataStoreState = dataStore.observeWithDefault(PreferenceStore.darkThemeEnabledKey, false)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails. An event emitted while
     * nothing collects is lost, since replay is 0, and a slow collector keeps only the newest
     * pending one.
     */
    private val messageEvents = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val messageEventsFlow = messageEvents.asSharedFlow()

    private val _errorEvents =
        MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val errorEventsFlow = _errorEvents.asSharedFlow()


    /**
     * With no buffer, emit suspends until every current subscriber has taken the event, and an
     * event emitted with no subscriber is dropped.
     */
    private val navigationEvents = MutableSharedFlow<SignInNavEvent>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    /** The way of signing in that the last navigation event leads to (its name), logged with the sent-code event. */
    var intendedLogin: String? = null
        private set

    /**
     * intendedLogin is set before emit, so a collector reacting to the event already reads the new
     * name, for example "SignInWithPassword".
     */
    private suspend fun navigate(event: SignInNavEvent) {
        intendedLogin = event::class.simpleName
        navigationEvents.emit(event)
    }

    /**
     * No buffer: emit suspends the calling coroutine until collectors receive the profile.
     */
    private val _ssoEvents = MutableSharedFlow<SSOProfile>()
    val ssoEventsFlow = _ssoEvents.asSharedFlow()

    private val _toastEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val toastEventsFlow = _toastEvents.asSharedFlow()

    private val _dialogEvents = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val dialogEventsFlow = _dialogEvents.asSharedFlow()

    /**
     * Emitted with Unit when a login flow yields a successful value.
     */
    private val _retryEvents = MutableSharedFlow<Unit>()
    val retryEventsFlow = _retryEvents.asSharedFlow()

    /**
     * Exposes the repository's flow as is, with no state conversion here.
     */
    val maintenanceState = maintenancePageService.inputFlow

    /**
     * Sends each result to exactly one stream: warnings and credential problems go to messages, a
     * locked account to dialogs, ShowToast to toasts, and network or unknown failures to errors.
     */
    private fun handleLoginResult(result: CreateNoteResult) {
        when (result) {
            AlreadyAuthenticated -> messageEvents.tryEmit(R.string.warning_already_authenticated)
            InvalidCredentials -> messageEvents.tryEmit(R.string.sign_in_error_invalid_credentials)
            AccountLocked -> _dialogEvents.tryEmit(R.string.account_locked_message)
            ShowToast -> _toastEvents.tryEmit(Unit)
            is NetworkError -> _errorEvents.tryEmit(R.string.error_no_network)
            is UnknownError -> _errorEvents.tryEmit(R.string.oops_problem)
            PasswordChangeRequired -> messageEvents.tryEmit(R.string.warning_change_password_next_login)
            UnknownOrInvalidAccount -> messageEvents.tryEmit(R.string.error_unknown_or_invalid)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        loadingFlow.value = isLoading
    }

    /**
     * Email and password are read once at launch, so edits made while the request runs do not
     * affect it. On success loading is not cleared, so both buttons stay disabled after the retry
     * event.
     */
    fun loginWithPassword() {
        viewModelScope.launch {
            val email = emailFlow.value
            val password = requireNotEmpty(passwordFlow.value)

            // onStart sets loading before the request starts. An exception clears loading and is
            // not rethrown, so it reaches no event stream.
            // A refused sign-in clears loading too, so the user can correct the password and log in again.
            authService.login(email, password)
                .onStart { setLoading(true) }
                .catch { setLoading(false) }
                .collect { it.fold({ error -> setLoading(false); handleLoginResult(error.toSignInResult()) }, { _retryEvents.emit(Unit) }) }
        }
    }

    /**
     * The write runs in its own coroutine, and the log line follows only after the store call
     * returns.
     */
    fun setRegion(region: UserRegion) {
        viewModelScope.launch {
            authService.dataStore.setUserRegion(region)
            logger.d("Region set to $region")
        }
    }

    fun tryLogin() {
        // Persists the current region, or CANADA if it is null. setRegion launches separately, so
        // the lookup below does not wait for the write.
        setRegion(regionState.value ?: UserRegion.CANADA)

        viewModelScope.launch {
            // Right holding a profile goes to SSO; Right holding null goes to the password step.
            // Left is a validation failure, an API failure, or anything else, which gets the
            // generic message.
            when (val result = authService.ssoProfileFor(emailFlow.value)) {
                is Either.Right ->
                    result.value?.let { profile ->
                        featureFlags.updateContext(
                            mapOf(
                                "organization_id" to profile.organizationId,
                            )
                        )
                        _ssoEvents.emit(profile)
                    }
                        ?: navigate(SignInNavEvent.SignInWithPassword)

                is Either.Left -> when (val leftValue = result.value) {
                    is ValidationError -> messageEvents.tryEmit(R.string.warning_invalid_email_address)
                    is ApiError -> when (leftValue) {
                        is NetworkError -> _errorEvents.tryEmit(R.string.sso_connect_network_error)
                        is UnknownError -> _errorEvents.tryEmit(R.string.oops_problem_sso)
                        // Shares its message with UnknownOrInvalidAccount in handleLoginResult.
                        UnrecognizedResponse -> messageEvents.tryEmit(R.string.error_unknown_or_invalid)
                    }
                    else -> _errorEvents.tryEmit(R.string.sign_in_error_generic)
                }
            }
        }
    }

    /** The functionality the sign-in flow switches to (SWITCH_TO_PWD_FORGOT: the forgot-password flow); SignInActivity starts it. */
    private val _switchEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    /**
     * One buffer slot with the default SUSPEND policy: tryEmit in switchFunctionality returns
     * false and drops the value if a subscriber has not yet taken the previous one.
     */
    val switchEventsFlow = _switchEvents.asSharedFlow()

    /** Logs that the flow leaves the sign-in view [from] (SWITCH_FROM_PWD_FORGOT: the password step), with its [payload] (none from the password step). */
    fun switchView(from: Int, payload: Any?) {
        // Only logs; it changes no state and emits no event.
        logger.d("Sign in view switch from $from with $payload")
    }

    fun switchFunctionality(to: Int) {
        _switchEvents.tryEmit(to)
    }

    /**
     * Same loading and result handling as loginWithPassword, with the provider's token passed on
     * to the service instead of credentials.
     */
    fun loginWithSSO(providerToken: String, provider: SSOProvider) {
        viewModelScope.launch {
            authService.loginWithSSO(providerToken, provider)
                .onStart { setLoading(true) }
                .catch { setLoading(false) }
                .collect { it.fold({ error -> setLoading(false); handleLoginResult(error.toSignInResult()) }, { _retryEvents.emit(Unit) }) }
        }
    }

}

/** The password step, as the view the forgot-password button leaves. */
const val SWITCH_FROM_PWD_FORGOT = 0

/** The forgot-password flow, as the functionality the password step switches to. */
const val SWITCH_TO_PWD_FORGOT = 1
