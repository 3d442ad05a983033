/*
 * Drives a change-password screen. It revalidates the new password as it changes and turns a
 * submit click into an event, which the screen answers by calling changePassword. changePassword
 * checks both passwords and calls the repository. A failure becomes a message; success emits a
 * finish event, logs analytics and logs the session out. A loading flag and the error set together
 * decide whether submit is enabled.
 */
package com.melvedor.drarolio.changepassword

import app.auth.ui.PasswordRepositoryHolder
import app.analytics.events.AnalyticsEventLogger
import android.support.v4.media.session.emitStringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.raise.either
import com.melvedor.drarolio.R
import com.melvedor.drarolio.session.SessionService
import app.siteid.ValidationError
import app.api.model.AppError
import errors.ChangePasswordError
import app.api.model.NetworkError
import errors.PasswordFailure
import app.api.model.UnknownError2 as UnknownError
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.SimpleText
import validation.validPassword
import app.model.ApiError as Text
import app.auth.ui.changePassword
import app.analytics.events.trackEvent

class ChangePasswordVM(
    private val changePasswordService: PasswordRepositoryHolder,
    private val sessionService: SessionService,
    private val analyticsService: AnalyticsEventLogger,
) : ViewModel() {
    /**
     * Holds at most one ValidationError. Only the new-password collector in init writes it, so the
     * old password never affects it.
     */
    internal val mutableErrors = MutableStateFlow<Set<ValidationError>>(emptySet())
    internal val errors = mutableErrors.asStateFlow()

    /**
     * This flow has no replay or buffer: an emit with no collector is dropped, and with a
     * collector it suspends until delivered.
     */
    private val mutableFinishEvents = MutableSharedFlow<Unit>()
    val finishEvents = mutableFinishEvents.asSharedFlow()

    private val mutableSubmitEvents = MutableSharedFlow<Unit>()
    val submitEvents = mutableSubmitEvents.asSharedFlow()

    internal val mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading.asStateFlow()

    val mutableOldPassword = MutableStateFlow("")

    val mutableNewPassword = MutableStateFlow("")

    /**
     * One extra slot with DROP_OLDEST lets tryEmit always succeed; if the collector lags, only the
     * newest message is kept.
     */
    private val mutableMessages = MutableSharedFlow<Text>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val messages = mutableMessages.asSharedFlow()

    /**
     * True only when there are no errors and no request is running, e.g. an empty set with loading
     * false gives true. It reads false until first subscribed.
     */
    val isSubmitEnabled = combine(errors, isLoading) { errs, loading -> errs.isEmpty() && !loading }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = false)

    init {
        // Re-validate whenever the new password changes
        viewModelScope.launch {
            mutableNewPassword.collect { newPassword ->
                val passwordError = newPassword.validPassword().swap().getOrNull()
                // An empty new password never shows an error. The set holds only the current
                // failure; a valid or empty password clears it.
                if (passwordError != null && newPassword.isNotEmpty()) {
                    mutableErrors.update { setOf(passwordError) }
                } else {
                    mutableErrors.update { emptySet() }
                }
            }
        }
    }

    /** The layout's submit button (its binding's click): the screen answers the submit event with changePassword. */
    fun submit() {
        viewModelScope.launch { mutableSubmitEvents.emit(Unit) }
    }

    fun changePassword() {
        // Set before the launch so that submit turns off at once.
        mutableIsLoading.value = true
        viewModelScope.launch {
            // Each bind ends the block on the first Left. An invalid old password is therefore
            // reported before the new one is checked, and no request is sent.
            either<ChangePasswordError, Boolean> {
                val validOldPassword = mutableOldPassword.value.validPassword()
                    .mapLeft { AppError(it.message) }
                    .bind()
                val validNewPassword = mutableNewPassword.value.validPassword()
                    .mapLeft { AppError(it.message) }
                    .bind()

                changePasswordService.changePassword(
                    oldPassword = validOldPassword.rawValue,
                    newPassword = validNewPassword.rawValue,
                ).bind()
            }.fold(
                ifLeft = { error ->
                    when (error) {
                        PasswordFailure.WeakPassword -> emitStringRes(R.string.password_too_weak, mutableMessages)
                        PasswordFailure.IncorrectPassword -> emitStringRes(R.string.incorrect_password, mutableMessages)
                        is NetworkError -> emitStringRes(R.string.network_error, mutableMessages)
                        is UnknownError -> emitStringRes(R.string.generic_error, mutableMessages)
                        is AppError -> mutableMessages.tryEmit(SimpleText(error.message))
                    }
                },
                ifRight = { success ->
                    if (!success) {
                        emitStringRes(R.string.generic_error, mutableMessages)
                    } else {
                        // With no buffer on this flow, analytics and logOut run only after any
                        // collecting screen has received the finish event.
                        mutableFinishEvents.emit(Unit)
                        analyticsService.trackEvent("change_password")
                        sessionService.logOut()
                    }
                },
            )
        }.invokeOnCompletion {
            // Runs however the coroutine ends, whether by success, failure or cancellation, so the
            // flag is cleared after every request.
            mutableIsLoading.value = false
        }
    }
}
