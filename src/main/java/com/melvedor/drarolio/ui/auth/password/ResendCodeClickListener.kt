/*
 * Handles the resend-code click by logging it, setting loading and clearing tokenRequested on the
 * fragment's view model, then requesting a new code in a coroutine whose completion is passed to
 * ForgotPasswordErrorHandler with 3.
 */
package com.melvedor.drarolio.ui.auth.password

import android.view.View
import androidx.lifecycle.viewModelScope
import app.auth.ForgotPasswordErrorHandler
import kotlinx.coroutines.launch

internal class ResendCodeClickListener(private val theFragment: EnterResetCodeFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        theFragment.logger.info("Get new code clicked...")
        with(theFragment.viewModel) {
            loading.value = true
            tokenRequested.value = false
        }
        // Launching on viewModelScope ties the request to the view model rather than the
        // fragment's view, so recreating the view does not cancel it.
        theFragment
            .viewModel
            .viewModelScope
            .launch {
                requestNewVerificationCode(theFragment.viewModel)
            }
            .invokeOnCompletion(ForgotPasswordErrorHandler(theFragment.viewModel, 3))
    }
}
