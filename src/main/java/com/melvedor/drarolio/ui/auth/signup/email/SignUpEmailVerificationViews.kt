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
