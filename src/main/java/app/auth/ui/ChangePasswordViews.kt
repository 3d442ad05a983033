package app.auth.ui

import app.databinding.ChangePasswordBinding
import com.google.android.material.textfield.TextInputEditText

/** The new-password field of the change-password screen. */
internal val ChangePasswordBinding.newPasswordEditText: TextInputEditText
    get() = newPasswordInput
