/*
 * Holds the screen's state for signing in through an embedded browser: a loading flag, four
 * outbound event streams and the user's region. loginWithSSO starts the provider sign-in in
 * viewModelScope and raises the loading flag when collection begins. It hands each emitted value
 * to an AuthStateCollector built from this ViewModel and the number 1. A failure clears the flag
 * and sends one error event instead of propagating.
 */
package com.melvedor.drarolio.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.auth.ui.AuthStateCollector

import com.melvedor.drarolio.auth.SignInService
import com.melvedor.drarolio.auth.regionSource
import com.melvedor.drarolio.auth.userRegionFlow
import com.melvedor.drarolio.auth.models.SSOProvider
import com.melvedor.drarolio.users.models.UserRegion

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel for the "Auth Via Embedded Browser Screen".
 */
class AuthViaEmbeddedBrowserVM(private val signInService: SignInService) : ViewModel() {

    // region Events proxy
    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    /**
     * There is no replay and one buffer slot that drops the oldest value, so tryEmit never
     * suspends or fails. An event sent while nothing collects is lost, and a slow collector sees
     * only the latest pending one.
     */
    internal val dismissEvents = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val dismissFlow = dismissEvents.asSharedFlow()

    internal val errorEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val errorFlow = errorEvents.asSharedFlow()

    internal val resultEvents = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val resultFlow = resultEvents.asSharedFlow()

    /**
     * With default settings there is no buffer, so emit suspends until every current collector has
     * taken the value.
     */
    internal val requestEvents = MutableSharedFlow<Any>()
    val requestFlow = requestEvents.asSharedFlow()

    /**
     * A flow to hold the region set by the user.
     */
    val userRegion = signInService.regionSource.userRegionFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = UserRegion.CANADA,
        )
    // endregion

    /**
     * Updates the visibility of **loading** indicator.
     */
    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun loginWithSSO(emailAddress: String, provider: SSOProvider) {
        viewModelScope.launch {
            // The email address is passed in as the raw token.
            signInService.loginWithSSO(rawToken = emailAddress, provider = provider)
                .onStart {
                    setLoading(loading = true)
                }
                .catch {
                    // The failure ends the flow without being rethrown; the loading flag is reset
                    // and an error event is sent.
                    setLoading(loading = false)
                    // This succeeds without suspending because of the drop-oldest buffer.
                    errorEvents.tryEmit(Unit)
                }
                .collect(AuthStateCollector(this@AuthViaEmbeddedBrowserVM, 1))
        }
    }
}
