package com.melvedor.drarolio.onboarding.welnoro.emailverification

import android.view.View
import com.melvedor.drarolio.common.Email

class ResendCodeClickListener(private val fragment: EmailVerificationFragment) : (View) -> Unit {

  override fun invoke(view: View) {
    with(fragment) {
      logger.log("Get new code clicked...")
      // The cast throws if the email value is null or not an Email.
      val email = (email.value as Email)
      viewModel.requestNewVerificationCode(email)
    }
  }
}
