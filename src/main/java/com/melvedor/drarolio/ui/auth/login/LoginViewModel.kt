/*
 * Holds the login form and turns its field changes into a flag that is true only when neither
 * email nor password is blank. The form reports each change through a callback into
 * loginFormDataChanged, which updates that flag.
 */
package com.melvedor.drarolio.ui.auth.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import app.session.LoginFormState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.drarolio.telemetry.SdkFeatureHelper

class LoginViewModel(
    sdkFeatureHelper: SdkFeatureHelper,
    dataStore: PreferenceStore
) : ViewModel() {

    /**
     * Starts false and stays false until both fields hold a non-blank value.
     */
    val formState: MutableStateFlow<Boolean>

    /** The login form the screen's username and password fields write into. */
    val loginFormState: LoginFormState

    init {
        // The bound reference lets the form call back into this view model on each change of email
        // or password.
        loginFormState = LoginFormState(::loginFormDataChanged)
        formState = MutableStateFlow(false)
        MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        MutableStateFlow(false)
        MutableSharedFlow<Any>()
        MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        MutableSharedFlow<Any>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        // Starts collecting the stored user region at once in viewModelScope, with CANADA as the
        // value until the first region arrives.
        dataStore.observeUserRegion().stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            UserRegion.CANADA
        )
    }

    private fun loginFormDataChanged(email: String, password: String) {
        formState.value = !email.isBlank() && !password.isBlank()
    }
}
