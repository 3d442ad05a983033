package com.melvedor.drarolio.ui.auth.signup.account

import app.databinding.CreateAccountBinding
import com.google.android.material.checkbox.MaterialCheckBox

/** The create-account screen's terms checkbox, as its editor action reads it. */
internal val CreateAccountBinding.checkBox: MaterialCheckBox
    get() = termsCheckBox
