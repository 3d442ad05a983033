package com.melvedor.drarolio.ui.auth.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.SignInService
import com.melvedor.drarolio.auth.models.SSOProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SignUpViewModel(private val signInService: SignInService) : ViewModel() {

    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    /**
     * With no buffer, emit suspends until every collector takes the event, and an event emitted
     * while nothing is collecting is lost.
     */
    internal val signUpEvents = MutableSharedFlow<Int>()
    val signUpEventFlow = signUpEvents.asSharedFlow()

    /**
     * Despite its name it carries the successful sign-in. Holds one undelivered event and keeps only
     * the newest, so an emit never suspends.
     */
    internal val errorEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val errorEventFlow = errorEvents.asSharedFlow()

    /**
     * Goes on once the create-account screen has created the account (and signed in with it). The
     * view model holds no verification step of its own, so it emits the signed-in event, which the
     * activity answers with the pin lock, as after an SSO sign-in. [showBack] and [isStartOfFlow]
     * are the screen's options for that step; nothing here reads them.
     */
    fun startVerifyFlow(showBack: Boolean, isStartOfFlow: Boolean) {
        errorEvents.tryEmit(Unit)
    }

    fun loginWithSSO(
        rawToken: String,
        provider: SSOProvider,
    ) {
        viewModelScope.launch {
            // onCompletion also runs on failure or cancellation, so loading is reset however the
            // flow ends.
            signInService.loginWithSSO(rawToken, provider)
                .onStart { loadingState.value = true }
                .onCompletion { loadingState.value = false }
                // A thrown sign-in error is reported as a failed one.
                .catch { signUpEvents.emit(R.string.network_error) }
                .collect {
                    // A signed-in user goes on through errorEvents, which the activity answers
                    // with the pin lock; a failure sends its message through signUpEvents.
                    when (it) {
                        is Either.Right -> errorEvents.tryEmit(Unit)
                        is Either.Left -> signUpEvents.emit(R.string.network_error)
                    }
                }
        }
    }
}
