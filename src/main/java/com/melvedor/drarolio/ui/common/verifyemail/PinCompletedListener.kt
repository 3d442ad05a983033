/*
 * Turns a completed PIN into an Otp and runs the view model's verification in a coroutine, with
 * loading shown during the call.
 */
package com.melvedor.drarolio.ui.common.verifyemail

import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.common.types.Otp
import kotlinx.coroutines.launch
import com.mukesh.OnOtpCompletionListener as ResultCallback

internal class PinCompletedListener(val fragment: EmailValidationFragment) : ResultCallback {
  override fun onOtpCompleted(pin: String?) {
    fragment.logger.e("On pin completed")
    val viewModel = fragment.viewModel
    // A null pin throws here, before any loading or error state changes.
    val otp = Otp(pin!!)
    viewModel.isLoading.value = true
    viewModel.hasError.value = false
    // The completion handler clears isLoading whether verification succeeds, fails or is
    // cancelled.
    viewModel.viewModelScope.launch {
      viewModel.verifyOTPValid(otp)
    }.invokeOnCompletion {
      viewModel.isLoading.value = false
    }
  }
}
