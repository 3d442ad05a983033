/*
 * Holds the state shared by the phone-verification screens: the region, a loading flag, a
 * code-sent flag and one-shot event streams. Region starts as CANADA until the saved value loads.
 * The event streams have no replay, so each value reaches only the collectors active when it is
 * emitted.
 */
package com.melvedor.drarolio.ui.auth.verifyphone

import app.analytics.events.AnalyticsTracker as Analytics
import androidx.activity.t_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.ui.auth.login.models.UserRegion
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import region.GetSavedRegion
import token.RequestTokenForPhoneNumber
import token.VerifyTokenForPhoneNumber

class PhoneVerificationVM(
    private val requestTokenForPhoneNumber: RequestTokenForPhoneNumber,
    private val verifyTokenForPhoneNumber: VerifyTokenForPhoneNumber,
    internal val analytics: Analytics,
    private val preferences: GetSavedRegion
) : ViewModel() {

    // Region state
    private val _region = MutableStateFlow(UserRegion.CANADA)
    val region = _region.asStateFlow()

    // Loading state
    private val _loading = MutableStateFlow(false)
    val isLoading = _loading.asStateFlow()

    /**
     * Has no replay and no buffer. emit suspends until every current collector receives the value,
     * and when no one is collecting it returns at once and the value is dropped.
     */
    private val _resendTrigger = MutableSharedFlow<Int>()
    val resendTrigger: SharedFlow<Int> = _resendTrigger.asSharedFlow()

    private val _timerTick = MutableSharedFlow<Int>()
    val timerTick: SharedFlow<Int> = _timerTick.asSharedFlow()

    private val _navigationEvent = MutableSharedFlow<Unit>()
    val navigationEvent: SharedFlow<Unit> = _navigationEvent.asSharedFlow()

    // CodeSent state (the input screen resets it before each request)
    private val _codeSent = MutableStateFlow(false)
    val codeSent = _codeSent

    // Verified event
    private val _verifyEvent = MutableSharedFlow<Unit>()
    val verifiedEvent = _verifyEvent.asSharedFlow()

    // Verified state
    private val _verified = MutableStateFlow(false)
    val verified = _verified.asStateFlow()

    private val _secondsLeft = MutableSharedFlow<Int>()
    val secondsLeft = _secondsLeft.asSharedFlow()

    init {
        viewModelScope.launch {
            val regionString = preferences.execute(Unit)
            // The load runs asynchronously, so readers may see CANADA until it finishes.
            _region.value = t_2.D(regionString, UserRegion.CANADA)
        }
    }

    suspend fun emitResendTrigger(value: Int) {
        _resendTrigger.emit(value)
    }

    /** Sends a code to [phoneNumber]; codeSent tells that it went out. */
    suspend fun requestTokenForPhoneNumber(phoneNumber: String) {
        // Loading is reset whatever the outcome. codeSent is set only when the result is a Right,
        // so a failed request leaves it unchanged.
        requestTokenForPhoneNumber.execute(phoneNumber).onRight { _codeSent.value = true }
        _loading.value = false
    }

    fun setLoading(isLoading: Boolean) {
        // StateFlow skips values equal to the current one, so repeated true calls notify
        // collectors once.
        _loading.value = isLoading
    }
}
