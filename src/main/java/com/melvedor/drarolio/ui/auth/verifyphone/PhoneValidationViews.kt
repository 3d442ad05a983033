package com.melvedor.drarolio.ui.auth.verifyphone

import app.databinding.VerifyPhoneCodeBinding

/** The number the code was sent to, shown in the binding's phone view. */
internal var VerifyPhoneCodeBinding.phone: String?
    get() = phoneView.text?.toString()
    set(value) {
        phoneView.text = value
    }

/** The layout's view-model variable vm, held on the binding's root view. */
internal var VerifyPhoneCodeBinding.vm: PhoneVerificationVM?
    get() = root.getTag(com.melvedor.drarolio.R.id.phone_verification_vm) as? PhoneVerificationVM
    set(value) {
        root.setTag(com.melvedor.drarolio.R.id.phone_verification_vm, value)
    }
