package app.databinding

import app.chat.member.ValidationResult
import com.melvedor.drarolio.ui.widget.HCPhoneNumberInput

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
