package com.melvedor.drarolio.ui.auth.password

import app.databinding.ForgotPasswordBindingBase
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

/** The email (or username) field of the reset flow's first step. */
internal val ForgotPasswordBindingBase.edtEnterEmail: TextInputEditText
    get() = emailInput

/** The step's next button (the binding's secondary button, the one its binding enables and binds). */
internal val ForgotPasswordBindingBase.btnNext: MaterialButton
    get() = secondaryButton

/** The forgot-username-or-password button (the binding's primary button). */
internal val ForgotPasswordBindingBase.btnForgotUsernamePassword: MaterialButton
    get() = primaryButton

/**
 * Keeps [value] as the email or username to reset; on [submit] (the next button) looks up the
 * masked addresses a code can be sent to.
 */
internal fun ForgotPasswordVM.validateEmail(value: String, submit: Boolean = false) {
    email.value = value
    if (submit) loadMaskedAddresses()
}
