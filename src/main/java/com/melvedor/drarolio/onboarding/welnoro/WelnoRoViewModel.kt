/*
 * Runs the join-organization screen, where the user joins either with an access code or with an
 * email address, chosen by an InputMode that toggleInputMode flips. The code path lowercases the
 * code and calls joinWithCode. On success it emits the joined OrganizationId; on failure it maps
 * the error to a string resource on accessCodeErrors. The email path first checks the address,
 * then asks NotificationService for a challenge and emits the challenge id with the email for
 * navigation, or reports an error. Both paths share two flags: accessCodeLoading is raised before
 * each coroutine and cleared when it completes, and emailLoading is set true after a failure and
 * cleared by the callbacks of the two text properties.
 */
package com.melvedor.drarolio.onboarding.welnoro

import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.notification.NotificationService
import com.melvedor.drarolio.organizations.OrganizationUseCases
import com.melvedor.drarolio.vm.ObservableViewModel
import app.api.model.ChallengeExpired
import app.api.model.ChallengeInvalid
import app.api.model.ChallengeNotFound
import app.api.model.JoinErrorKind
import app.api.model.JoinErrorNone
import app.api.model.MaxVerificationAttemptsReached
import app.api.model.NetworkError
import app.api.model.TooManyAttempts
import app.api.model.UnauthorizedError
import errors.UnexpectedError
import app.api.model.UnknownError
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLog
import app.model.IdText
import observable.ObservableStringProperty
import pool.EmailPatterns
import app.core.result.EitherLeft
import app.core.result.EitherRight
import variant.EmailInputError
import variant.InputMode
import java.util.Locale
import app.core.result.toResult2
import com.melvedor.drarolio.common.create

class WelnoRoViewModel(
    private val organizationRepository: OrganizationUseCases,
    private val notificationService: NotificationService
) : ObservableViewModel() {

    // State ---------------------------------------------------------------------------------------

    private val mutableState = MutableStateFlow(InputMode.ACCESS_CODE)
    val state = mutableState.asStateFlow()

    /**
     * The trailing lambda resets emailLoading, so a failure's disabled state lasts only until one
     * of these two properties is handled by ObservableStringProperty again.
     */
    var organizationCode by ObservableStringProperty("", this, 68) { emailLoading.value = false }
    var organizationEmail by ObservableStringProperty("", this, 69) { emailLoading.value = false }

    // Loading -------------------------------------------------------------------------------------

    private val accessCodeLoading = MutableStateFlow(false)
    val accessCodeLoadingState = accessCodeLoading.asStateFlow()

    /**
     * Despite the name, this flag marks a refused attempt rather than a running request;
     * isNextEnabled is its negation.
     */
    private val emailLoading = MutableStateFlow(false)
    val emailLoadingState = emailLoading.asStateFlow()

    /** The binding's continue button: off after a refused join or an invalid email, on again once the input is edited. */
    @JvmField val isNextEnabled: StateFlow<Boolean> =
        emailLoading.map { !it }.stateIn(viewModelScope, SharingStarted.Eagerly, !emailLoading.value)

    /** The binding's loading overlay: shown while a join or a challenge request runs. */
    @JvmField val isLoading: StateFlow<Boolean> = accessCodeLoadingState

    // Errors --------------------------------------------------------------------------------------

    private val accessCodeErrors = MutableSharedFlow<Int>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With replay 0 and a one-slot buffer that drops the oldest entry, tryEmit never suspends and
     * a slow collector sees only the newest message id. An emission made while nothing collects is
     * not kept.
     */
    val accessCodeErrorsFlow = accessCodeErrors.asSharedFlow()

    private val emailValidationErrors = MutableSharedFlow<EmailInputError>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val emailValidationErrorsFlow = emailValidationErrors.asSharedFlow()

    /**
     * Carries a title and a message as a pair for errors that need both, unlike the bare resource
     * ids on accessCodeErrors.
     */
    private val emailErrors = MutableSharedFlow<Pair<IdText, IdText>>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val emailErrorsFlow = emailErrors.asSharedFlow()

    // Navigation ----------------------------------------------------------------------------------

    private val challengeNavigation = MutableSharedFlow<Pair<ChallengeId, Email>>()
    /**
     * No buffer is configured, so emit suspends until every current collector has taken the value,
     * and a value emitted with no collector is lost.
     */
    val challengeNavigationFlow = challengeNavigation.asSharedFlow()

    // Events --------------------------------------------------------------------------------------

    private val organizationJoined = MutableSharedFlow<OrganizationId>()
    val organizationJoinedFlow = organizationJoined.asSharedFlow()

    // Methods -------------------------------------------------------------------------------------

    fun welnoRoViaAccessCode() {
        // Both flags are set before launching, so the overlay shows and the continue button is
        // enabled for the whole request.
        accessCodeLoading.value = true
        emailLoading.value = false

        viewModelScope.launch {
            // Lowercasing with a fixed locale keeps the result independent of the device language;
            // for example, "AB12CD" is sent as "ab12cd" whatever locale the user has set.
            val outcome = organizationRepository.joinWithCode(organizationCode.lowercase(Locale.ENGLISH))
            if (outcome is EitherLeft) {
                // The refused flag is set before the error is emitted, so a collector reacting to
                // the message already sees the continue button off.
                emailLoading.value = true
            }

            when (outcome) {
                is EitherRight -> {
                    organizationJoined.emit(outcome.value)
                }

                is EitherLeft -> {
                    // Several kinds share one message: InvalidCode and InvalidRequest both show
                    // the invalid-code text. DataError and MalformedResponse both show the data
                    // error. JoinErrorNone and UnexpectedError both show the generic error.
                    when (val joinError = outcome.value) {
                        JoinErrorKind.InvalidCode -> {
                            accessCodeErrors.tryEmit(R.string.join_organization_error_invalid_code)
                        }

                        JoinErrorKind.ResourceUnavailable -> {
                            accessCodeErrors.tryEmit(R.string.join_organization_error_resource)
                        }

                        JoinErrorKind.ResourceNotFound -> {
                            accessCodeErrors.tryEmit(R.string.join_organization_error_resource_not_found)
                        }

                        JoinErrorKind.InvalidRequest -> {
                            accessCodeErrors.tryEmit(R.string.join_organization_error_invalid_code)
                        }

                        is UnknownError, is UnauthorizedError -> {
                            // These two kinds emit nothing, so the user gets no message, though
                            // the continue button is still turned off above.
                            AppLog.warn("no-op for type: $joinError")
                        }

                        JoinErrorKind.DataError -> {
                            accessCodeErrors.tryEmit(R.string.common_data_error)
                        }

                        JoinErrorKind.TooManyRequests -> {
                            accessCodeErrors.tryEmit(R.string.common_too_many_requests)
                        }

                        JoinErrorKind.ClientError -> {
                            accessCodeErrors.tryEmit(R.string.common_client_error)
                        }

                        is JoinErrorNone -> {
                            accessCodeErrors.tryEmit(R.string.common_generic_error)
                        }

                        JoinErrorKind.MalformedResponse -> {
                            accessCodeErrors.tryEmit(R.string.common_data_error)
                        }

                        is NetworkError -> {
                            accessCodeErrors.tryEmit(R.string.common_network_error)
                        }

                        is UnexpectedError -> {
                            accessCodeErrors.tryEmit(R.string.common_generic_error)
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // ALWAYS set loading off once the coroutine completes
            accessCodeLoading.value = false
        }
    }

    fun welnoRoViaEmail() {
        // A failed pattern check returns before any network call or loading flag change and only
        // reports INVALID_EMAIL and disables continue.
        if (!EmailPatterns.EMAIL_ADDRESS.matcher(organizationEmail).matches()) {
            emailValidationErrors.tryEmit(EmailInputError.INVALID_EMAIL)
            emailLoading.value = true
            return
        }

        accessCodeLoading.value = true
        emailLoading.value = false

        viewModelScope.launch {
            // If the pattern-checked text still fails Email.create, the coroutine ends silently.
            // Only the completion handler runs, which clears the overlay without emitting any
            // error.
            val email = Email.create(organizationEmail).getOrNull() ?: return@launch

            // toResult2 turns the service result into the same EitherLeft/EitherRight shape that
            // the access-code path matches on.
            val outcome = notificationService.sendChallenge(email).toResult2()
            if (outcome is EitherLeft) {
                emailLoading.value = true
            }

            when (outcome) {
                is EitherRight -> {
                    challengeNavigation.emit(Pair(outcome.value, email))
                }

                is EitherLeft -> {
                    // Most failures here go to accessCodeErrors, the same flow as the code path.
                    // Only the two attempt-limit cases use emailErrors with a title and message.
                    when (outcome.value) {
                        is ChallengeNotFound -> {
                            accessCodeErrors.tryEmit(2132017900)
                        }

                        is MaxVerificationAttemptsReached -> {
                            emailErrors.tryEmit(
                                Pair(
                                    IdText(R.string.join_organization_pin_attempts_reached_title),
                                    IdText(R.string.join_organization_pin_attempts_reached_message)
                                )
                            )
                        }

                        is TooManyAttempts -> {
                            // Shares its message with MaxVerificationAttemptsReached and differs
                            // only in the title.
                            emailErrors.tryEmit(
                                Pair(
                                    IdText(R.string.join_organization_pin_attempts_exceeded_title),
                                    IdText(R.string.join_organization_pin_attempts_reached_message)
                                )
                            )
                        }

                        is ChallengeExpired -> {
                            // Unlike the other branches, these emit Int literals directly instead
                            // of R.string references.
                            accessCodeErrors.tryEmit(2132017800)
                        }

                        is ChallengeInvalid -> {
                            accessCodeErrors.tryEmit(2132017843)
                        }

                        is NetworkError -> {
                            accessCodeErrors.tryEmit(R.string.common_network_error)
                        }

                        is UnexpectedError -> {
                            accessCodeErrors.tryEmit(2132017884)
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // ALWAYS set loading off once the coroutine completes
            accessCodeLoading.value = false
        }
    }

    fun toggleInputMode() {
        // Any mode other than ACCESS_CODE switches to ACCESS_CODE. Neither text property, loading
        // flag nor pending error is reset by the switch.
        mutableState.value = if (mutableState.value == InputMode.ACCESS_CODE)
            InputMode.EMAIL
        else
            InputMode.ACCESS_CODE
    }
}
