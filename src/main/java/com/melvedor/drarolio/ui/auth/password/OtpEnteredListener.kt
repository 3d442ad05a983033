/*
 * Handles a finished OTP entry by marking the shared view model as loading, clearing its
 * token-requested flag and storing the code as its token, then verifying that code in a view-model
 * coroutine whose completion goes to ForgotPasswordErrorHandler with 4.
 */
package com.melvedor.drarolio.ui.auth.password

import androidx.lifecycle.viewModelScope
import app.auth.ForgotPasswordErrorHandler
import kotlinx.coroutines.launch
import com.mukesh.OnOtpCompletionListener as ResultCallback

internal class OtpEnteredListener(private val theFragment: EnterResetCodeFragment) : ResultCallback {
    override fun onOtpCompleted(code: String?) {
        val viewModel = theFragment.viewModel
        // A null code throws NullPointerException here, before any view-model state is touched.
        val otp = code!!
        with(viewModel) {
            loading.value = true
            tokenRequested.value = false
            token = otp
        }

        viewModel.viewModelScope.launch {
            verifyOTP(viewModel, otp)
        }.invokeOnCompletion(ForgotPasswordErrorHandler(viewModel, 4))
    }
}
