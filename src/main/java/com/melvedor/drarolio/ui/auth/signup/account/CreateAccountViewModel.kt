/*
 * Drives an account-creation form by holding the username, password and confirmation fields in
 * state flows and deriving whether the finish button is enabled and whether a password error
 * shows. Each password and confirmation pair is handed to an AuthStateCollector built with this
 * view model. The internal requirement set is read by both derived flows. createAccount sends the
 * current fields through the use case and reports the result as a one-off success event or a
 * string resource id.
 */
package com.melvedor.drarolio.ui.auth.signup.account

import app.analytics.events.AnalyticsEventLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ui.AuthStateCollector
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.CreateAccountUseCase
import com.melvedor.drarolio.auth.models.PasswordRequirements
import com.melvedor.drarolio.users.models.NewAccount
import errors.AccountExistsError
import app.api.model.AppError
import app.api.model.InvalidInputArguments
import errors.MissingTokensError
import app.api.model.NetworkError
import errors.NoAccountFound
import errors.RejectedAccess
import errors.RejectedRequest
import errors.UnexpectedError
import errors.WorkStatusError
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.core.result.EitherLeft
import app.core.result.EitherRight

internal class CreateAccountViewModel(
    private val newAccount: CreateAccountUseCase,
    private val analytics: AnalyticsEventLogger,
) : ViewModel() {

    /**
     * Read by value in createAccount, so what it holds at the press is what is sent; a blank value
     * keeps enableFinishButton false.
     */
    val usernameFlow =
        MutableStateFlow("")

    val passwordFlow =
        MutableStateFlow("")

    /**
     * Only read by the pairing in init; createAccount never sends it.
     */
    val confirmPasswordFlow =
        MutableStateFlow("")

    /**
     * Set true in createAccount before the request starts, and set back to false when that
     * coroutine completes.
     */
    private val mutableIsLoading =
        MutableStateFlow(value = false)

    val isLoading =
        mutableIsLoading
            .asStateFlow()

    /**
     * enableFinishButton passes only once this set contains every PasswordRequirements value, so
     * it holds the requirements already met; it starts empty, meaning none are met.
     */
    internal val mutableUnmetRequirements =
        MutableStateFlow(emptySet<PasswordRequirements>())

    /**
     * Whether a password requirement is still unmet (the set above holds the met ones, as
     * enableFinishButton reads it); the screen shows its password error while this is true.
     */
    val unmetRequirements =
        mutableUnmetRequirements
            .map { !it.containsAll(PasswordRequirements.values().toList()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * For example, username "ana" with every requirement in the set and no request running gives
     * true, while username "  " gives false because isBlank counts whitespace as blank; the flow
     * reads false until first collected.
     */
    val enableFinishButton =
        combine(
            flow = usernameFlow,
            flow2 = mutableUnmetRequirements,
            flow3 = isLoading,
        ) { username, unmetRequirements, isLoading ->
            return@combine !username.isBlank() && unmetRequirements.containsAll(PasswordRequirements.values().toList()) && !isLoading
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false,
            )

    /**
     * Error events.
     */
    private val errorEvents =
        MutableSharedFlow<Int>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * The backing flow has no replay and one extra slot that drops the oldest entry, so tryEmit
     * never suspends; an error raised with no collector is lost, and a newer pending error
     * replaces an older one.
     */
    val errorEventsFlow =
        errorEvents
            .asSharedFlow()

    /**
     * Successful events
     */
    private val successEvents =
        MutableSharedFlow<Unit>()

    /**
     * With no buffer, emit waits until every current collector takes the event, and the event is
     * dropped when no one collects.
     */
    val successEventsFlow =
        successEvents
            .asSharedFlow()

    init {
        viewModelScope.launch {
            // State flows always hold a value, so the pair ("", "") arrives first and a new pair
            // follows each change to either field, until viewModelScope is cancelled.
            combine(
                flow = passwordFlow,
                flow2 = confirmPasswordFlow,
                transform = { password, confirmPassword ->
                    Pair(
                        password,
                        confirmPassword,
                    )
                },
            )
                .collect(AuthStateCollector(this@CreateAccountViewModel, 11))
        }
    }

    fun createAccount(
        account: NewAccount,
    ) {
        // Logged on every call, before the request, with the username as typed.
        analytics.eventTracker.trackEvent(
            "sign_up_account_info_next_button_pressed",
            mapOf(
                "username" to usernameFlow.value,
            ),
        )

        // Only username and password come from the fields; every other field of the passed account
        // is kept.
        val updatedAccount =
            account.copy(
                username = usernameFlow.value,
                password = passwordFlow.value,
            )

        // Raised before launching so enableFinishButton turns false at once and blocks a second
        // press.
        mutableIsLoading.value =
            true

        viewModelScope.launch {
            val result =
                newAccount.execute(
                    account = updatedAccount,
                )

            // EitherRight is success and EitherLeft carries the failure.
            when (result) {
                is EitherRight -> {
                    successEvents.emit(
                        value = Unit,
                    )
                }
                is EitherLeft -> {
                    val error =
                        result.value

                    errorEvents
                        .tryEmit(
                            value = when (error) {
                                // Branches are tried top to bottom, so a failure matched earlier
                                // never reaches the is AppError branch; UnexpectedError and else
                                // share the unknown message.
                                AccountExistsError -> {
                                    R.string.network_error_account_exists
                                }
                                is InvalidInputArguments, RejectedRequest, RejectedAccess, is WorkStatusError -> {
                                    R.string.network_error_rejection
                                }
                                MissingTokensError -> {
                                    R.string.network_error_missing_tokens
                                }
                                NoAccountFound -> {
                                    R.string.no_account_found
                                }
                                is NetworkError -> {
                                    R.string.network_error_connectivity
                                }
                                is UnexpectedError -> {
                                    R.string.error_user_message_unknown
                                }
                                is AppError -> {
                                    R.string.error_user_message_cli
                                }
                                // UnknownError2 and any other failure.
                                else -> {
                                    R.string.error_user_message_unknown
                                }
                            },
                        )
                }
            }
        }
            .invokeOnCompletion {
                // Runs however the coroutine ends, including cancellation or a thrown exception.
                mutableIsLoading.value =
                    false
            }
    }
}
