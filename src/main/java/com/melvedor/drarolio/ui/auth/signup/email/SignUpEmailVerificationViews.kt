package com.melvedor.drarolio.ui.auth.signup.email

import app.databinding.SignUpEmailRegistrationBinding
import com.google.android.material.button.MaterialButton
import com.mukesh.OtpView

/** The email code screen's next button. */
internal val SignUpEmailRegistrationBinding.btnNext: MaterialButton
    get() = nextButton

/** The field the emailed code is typed into. */
internal val SignUpEmailRegistrationBinding.pinView: OtpView
    get() = otpInput

/** The line under the code field that shows the code's error (the code screen's error collector sets it). */
internal val SignUpEmailRegistrationBinding.tvOtpCodeError: android.widget.TextView
    get() = root.requireViewById<android.widget.TextView>(com.melvedor.drarolio.R.id.tvOtpCodeError)
