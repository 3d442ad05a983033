package com.melvedor.drarolio.ui.auth.signup.phone

import app.databinding.SignUpPhoneNumberBinding
import com.google.android.material.button.MaterialButton

/** The screen's next button (the binding's submit button). */
internal val SignUpPhoneNumberBinding.btnNext: MaterialButton
    get() = submitButton
