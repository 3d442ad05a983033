package app.hilt.fragment

import app.databinding.ForgotPasswordBindingBase
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import databinding.ForgotPasswordNewPasswordBinding
import databinding.ForgotPasswordTokenBinding
import databinding.UsernameBinding

// The members of the screens' bindings that FieldTextWatcher reads, under the names it uses for them.

/** The submit button of the new-password and username steps of the forgotten-password flow (their only button). */
internal val ForgotPasswordNewPasswordBinding.submitButton: MaterialButton get() = button

internal val UsernameBinding.submitButton: MaterialButton get() = button

internal val ForgotPasswordTokenBinding.submitButton: MaterialButton get() = button

/** The e-mail field's layout, whose error the reset-password e-mail step clears on each edit. */
internal val ForgotPasswordBindingBase.textInputLayout: TextInputLayout get() = emailLayout
