/*
 * Forwards a completed PIN from the OTP view to the fragment's view model for validation, logging
 * the event first.
 */
package com.melvedor.drarolio.onboarding.welnoro.emailverification

import com.melvedor.drarolio.common.types.Otp
import com.mukesh.OnOtpCompletionListener as ResultCallback

class PinCompletedListener(private val fragment: EmailVerificationFragment) : ResultCallback {

  override fun onOtpCompleted(code: String?) {
    fragment.logger.log("On pin completed")
    fragment.viewModel.validateOTP(code!!)
  }
}
