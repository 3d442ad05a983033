package app.databinding

import app.chat.member.ValidationResult
import com.melvedor.drarolio.ui.widget.HCPhoneNumberInput
import binding.LayoutWrapper
import com.google.android.material.textfield.TextInputEditText
import com.melvedor.drarolio.common.PhoneNumber

// The phone input's members under the names ProfilePhoneFieldBinding uses.

/** The listener the input tells when its validity changes (its validationListener). */
var HCPhoneNumberInput.attrChangeListener: PhoneFieldChangeListener?
    get() = validationListener
    set(value) {
        validationListener = value
    }

/** Shows [result] as the input's validation state. */
fun HCPhoneNumberInput.setInputValidationResult(result: ValidationResult) {
    inputValidationResult = result
}

/** The number typed in the input, with its country and extension. */
val HCPhoneNumberInput.phoneNumber: PhoneNumber get() = getPhoneNumber()

/** The number field of the input's layout. */
val LayoutWrapper.phoneNumberInput: TextInputEditText
    get() = edtPhoneNumber as TextInputEditText

/** The input's second text field, the extension, whose edits go to the same text listener (kind 1). */
val LayoutWrapper.countryCodeInput: TextInputEditText
    get() = edtPhoneExt as TextInputEditText
