package drarolio.phone.verify

import app.databinding.PhoneVerificationBinding
import com.google.android.material.textfield.TextInputEditText

/** The phone number field of the phone input step, under the name its callbacks use. */
val PhoneVerificationBinding.phoneInput: TextInputEditText
    get() = codeInput
