package com.melvedor.drarolio.ui.auth.verifyphone

import app.databinding.VerifyPhoneCodeBinding

/** The number the code was sent to, shown in the binding's phone view. */
internal var VerifyPhoneCodeBinding.phone: String?
    get() = phoneView.text?.toString()
    set(value) {
        phoneView.text = value
    }
