package com.melvedor.drarolio.onboarding.welnoro.emailverification

import android.view.View
import com.melvedor.drarolio.common.Email

class ResendCodeClickListener(private val fragment: EmailVerificationFragment) : (View) -> Unit {

  override fun invoke(view: View) {
    with(fragment) {
      logger.log("Get new code clicked...")
      // The fragment's email argument; reading it throws if the argument was not supplied.
      val email: Email = email
      viewModel.requestNewVerificationCode(email)
    }
  }
}
