package com.melvedor.drarolio.ui.auth.signup.account

import app.databinding.CreateAccountBinding
import com.google.android.material.checkbox.MaterialCheckBox

/** The create-account screen's terms checkbox, as its editor action reads it. */
internal val CreateAccountBinding.checkBox: MaterialCheckBox
    get() = termsCheckBox

/** The confirm-password field; Done on it creates the account (ImeActionListener kind 3). */
internal val CreateAccountBinding.edtConfirmPassword: com.google.android.material.textfield.TextInputEditText
    get() = root.requireViewById<com.google.android.material.textfield.TextInputEditText>(com.melvedor.drarolio.R.id.edtConfirmPassword)
