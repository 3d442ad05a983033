package com.melvedor.drarolio.ui.common.verifyemail

import app.databinding.EmailInputBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The email entry field. */
internal val EmailInputBinding.edtRegisterEmail: TextInputEditText get() = emailField

/** The layout around the email entry field, which shows its error. */
internal val EmailInputBinding.otpTextField: TextInputLayout get() = inputLayout
