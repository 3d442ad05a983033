package com.melvedor.drarolio.ui.auth.verifyphone

import android.widget.EditText
import app.databinding.PhoneVerificationBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker

/** The phone screen's next button (the binding's action button). */
internal val PhoneVerificationBinding.btnNext: MaterialButton
    get() = actionButton

/** The phone number field (the binding's input). */
internal val PhoneVerificationBinding.etPhoneNumber: TextInputEditText
    get() = codeInput

/** The country code picker. */
internal val PhoneVerificationBinding.countryCodePicker: CountryCodePicker
    get() = countryPicker

/** Hands the number field to the picker (CountryCodePicker's public registerCarrierNumberEditText). */
internal fun CountryCodePicker.setEditText_registeredCarrierNumber(editText: EditText) =
    registerCarrierNumberEditText(editText)

/** The "code not received" hint with its request-again link (the binding's resend view). */
internal val app.databinding.VerifyPhoneCodeBinding.codeNotReceivedText: android.widget.TextView
    get() = resendView

/** The screen's subtitle (the binding's phoneNumber variable, which the layout shows under the title). */
internal var PhoneVerificationBinding.subtitle: String?
    get() = mPhoneNumber
    set(value) = setPhoneNumber(value)

private val viewModels = java.util.WeakHashMap<PhoneVerificationBinding, PhoneVerificationVM>()

/** The binding's view model (the binding's own pending bindings run first, so they do not overwrite the screen's views later). */
internal var PhoneVerificationBinding.viewModel: PhoneVerificationVM?
    get() = viewModels[this]
    set(value) {
        viewModels[this] = value
        executePendingBindings()
    }
