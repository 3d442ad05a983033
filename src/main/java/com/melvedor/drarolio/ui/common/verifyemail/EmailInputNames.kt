package com.melvedor.drarolio.ui.common.verifyemail

import app.databinding.EmailInputBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** The email entry field. */
internal val EmailInputBinding.edtRegisterEmail: TextInputEditText get() = emailField

/** The layout around the email entry field, which shows its error. */
internal val EmailInputBinding.otpTextField: TextInputLayout get() = inputLayout

/** The screen's title (the binding's title variable). */
internal var EmailInputBinding.title: String?
    get() = titleView.text?.toString()
    set(value) = setTitle(value)

/** The screen's subtitle, shown under the title. */
internal var EmailInputBinding.subtitle: String?
    get() = subtitleView.text?.toString()
    set(value) {
        subtitleView.text = value
    }

/** The address typed is not a valid email: the view model's invalidEmail events, as the entry screen reads them. */
internal val EmailVerificationVM.verificationFailedState get() = invalidEmail

/** The layout around the email entry field (its error shows there). */
internal val EmailInputBinding.emailInputLayout: TextInputLayout get() = inputLayout

/**
 * The challenge whose code was accepted: the verification is finished, on which the entry screen leaves (as the
 * older ui/auth/verifyemail copy pops on VerificationEvent.Finished).
 */
internal val EmailVerificationVM.navigationState get() = otpValid
