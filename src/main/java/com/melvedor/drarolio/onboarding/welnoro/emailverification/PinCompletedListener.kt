package com.melvedor.drarolio.onboarding.welnoro.emailverification

import com.melvedor.drarolio.common.types.Otp
import ui.ResultCallback

class PinCompletedListener(private val fragment: EmailVerificationFragment) : ResultCallback {

  override fun onPinCompleted(code: String?) {
    fragment.logger.log("On pin completed")
    // Throws if the pin callback ever delivers a null code.
    fragment.viewModel.validateOTP(Otp(code!!))
  }
}
