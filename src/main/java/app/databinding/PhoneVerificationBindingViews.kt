package app.databinding

import com.google.android.material.textfield.TextInputEditText

/** The phone number field of the phone input step (the binding's input), as its listeners name it. */
val PhoneVerificationBinding.edtPhoneNumber: TextInputEditText
    get() = codeInput
