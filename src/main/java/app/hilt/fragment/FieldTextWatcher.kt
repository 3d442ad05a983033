/*
 * Reacts to edits in text fields on many different screens and widgets, with the integer kind
 * picking which one target is. afterTextChanged casts target to the type that kind expects and
 * then does one of three things: enables or disables a submit button by checking the text, clears
 * an error shown on a field, or notifies a callback. onTextChanged acts only for kind 13, passing
 * the live text to a function held in target. The class keeps no state besides the two constructor
 * values, so each instance serves exactly one field.
 */
package app.hilt.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageButton
import app.adapters.InviteViewHolder
import app.adapters.MultiItemHolder
import app.databinding.InputFieldBaseBinding
import app.databinding.InputFieldBinding
import app.databinding.ProfileFieldCallback
import app.databinding.TextInputBinding2
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.forgetpassword.ForgetPasswordSetNewPasswordFragment
import com.melvedor.drarolio.forgetpassword.ForgetPasswordTokenFragment
import com.melvedor.drarolio.forgetpassword.ForgetPasswordUsernameFragment
import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment
import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment
import com.melvedor.drarolio.ui.auth.login.textInputLayout
import com.melvedor.drarolio.ui.auth.password.EnterEmailFragment
import com.melvedor.drarolio.ui.auth.password.EnterResetCodeFragment
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailVerificationFragment
import com.melvedor.drarolio.ui.auth.signup.email.tvOtpCodeError
import com.melvedor.drarolio.ui.bottomsheets.SMSNumberSheet
import com.melvedor.drarolio.ui.widget.HCDatePicker
import androidx.core.content.ContextCompat
import app.databinding.otpInput
import app.databinding.tvResetCodeError
import views.hide
import java.util.Locale
import java.util.regex.Pattern

/**
 * Shared [TextWatcher]; [kind] tells which screen or widget [target] is.
 */
class FieldTextWatcher(@JvmField val target: Any?, @JvmField val kind: Int) : TextWatcher {

    /** The SMS sheet's message watcher (kind 0): its send button shows only while there is text to send. */
    constructor(sheet: SMSNumberSheet) : this(sheet, 0)

    /**
     * Runs after every edit and picks a branch by kind. Each branch casts target on its own, so a
     * target that does not match its kind throws ClassCastException at the first edit. Kinds 7, 8
     * and 13 do nothing here.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                val imageButton = (target as SMSNumberSheet).binding.btnSend as ImageButton
                val s = editable
                // The values 8 and 0 are View.GONE and View.VISIBLE. A null, empty or
                // whitespace-only message hides the send button: "  " gives GONE and "hi" gives
                // VISIBLE.
                imageButton.visibility = when (s == null || s.isBlank()) {
                    true -> 8
                    else -> 0
                }
            }
            1 -> {
                val mb = (target as ForgetPasswordSetNewPasswordFragment).binding.submitButton as com.google.android.material.button.MaterialButton
                // A null editable becomes the text "null" here. Its length of 4 then fails the
                // length check below.
                val strNewPassword = editable.toString().trim()
                // At least 8 characters and one character that is not a letter or digit
                var ok = strNewPassword.length >= 8
                if (ok) {
                    // find() needs only one match anywhere in the trimmed text. "password1" (9
                    // chars, no symbol) stays disabled, "pass word1" is enabled by its inner
                    // space, and a non-ASCII letter such as "é" also counts as a match.
                    ok = Pattern.compile("[^A-Za-z0-9]").matcher(strNewPassword).find()
                }
                // This is re-evaluated on every edit, so deleting back below 8 characters disables
                // the button again.
                mb.isEnabled = ok
            }
            2 -> {
                // The text is trimmed first, so " 123456 " passes as six characters, while "12
                // 456" fails on its inner space.
                val token = editable.toString().trim()
                val fragment = target as ForgetPasswordTokenFragment
                // Clears any previous error on each keystroke, before the token is checked again.
                fragment.showError(null)
                (fragment.binding.submitButton as com.google.android.material.button.MaterialButton).isEnabled = token.length == 6 && !token.contains(" ")
            }
            3 -> {
                // Unlike kinds 1 and 2, a null editable is read as empty here and so disables the
                // button.
                val username = (editable?.toString() ?: "").trim()
                (target as ForgetPasswordUsernameFragment).showError(null)
                val forgotPasswordBinding = (target as ForgetPasswordUsernameFragment).binding.submitButton as com.google.android.material.button.MaterialButton
                var ok = false
                // Any username with a non-space character enables submit, and whitespace alone
                // keeps it disabled.
                if (!username.isBlank()) {
                    ok = true
                }
                forgotPasswordBinding.isEnabled = ok
            }
            4 -> {
                val textInputLayout = ((target as InviteViewHolder).binding as TextInputBinding2).inputLayout as com.google.android.material.textfield.TextInputLayout
                // Kinds 4, 5 and 6 follow the same pattern on different bindings. The first edit
                // after a validation error removes the error, and the layout is only written when
                // an error is present.
                if (textInputLayout.error != null) {
                    ((target as InviteViewHolder).binding as TextInputBinding2).inputLayout.error = null
                }
            }
            5 -> {
                val textInputLayout = ((target as MultiItemHolder).binding as InputFieldBinding).inputLayout as com.google.android.material.textfield.TextInputLayout
                if (textInputLayout.error != null) {
                    ((target as MultiItemHolder).binding as InputFieldBinding).inputLayout.error = null
                }
            }
            6 -> {
                val textInputLayout = ((target as MultiItemHolder).binding as InputFieldBaseBinding).inputLayout as com.google.android.material.textfield.TextInputLayout
                if (textInputLayout.error != null) {
                    ((target as MultiItemHolder).binding as InputFieldBaseBinding).inputLayout.error = null
                }
            }
            // Kind 7 stands in FieldTextWatcherInternals.
            7 -> {}
            // Kind 8 (the country code picker's own number watcher) stands in FieldTextWatcherInternals.
            8 -> {}
            9 -> {
                // The date picker's field loses its error as soon as its text changes.
                if (((target as HCDatePicker).binding.inputLayout as TextInputLayout).error != null) {
                    ((target as HCDatePicker).binding.inputLayout as TextInputLayout).error = null
                }
            }
            // Every change is forwarded without the text, so the callback must read the field
            // itself.
            10 -> {
                (target as ProfileFieldCallback).onChange()
            }
            11 -> {
                // Kinds 11 and 12 test isNullOrEmpty, so an error set to an empty string is left
                // alone. Kinds 4 to 9 and 14 instead reset any non-null error.
                if (!(target as SignInEnterEmailFragment).binding.textInputLayout.error.isNullOrEmpty()) {
                    (target as SignInEnterEmailFragment).binding.textInputLayout.error = null
                }
            }
            12 -> {
                if (!(target as SignInEnterPasswordFragment).requireBinding.textInputLayout.error.isNullOrEmpty()) {
                (target as SignInEnterPasswordFragment).requireBinding.textInputLayout.error = null
            }
            }
            // Kind 13 works in onTextChanged, not here.
            13 -> {}
            14 -> {
                if ((target as EnterEmailFragment).binding.textInputLayout.error != null) {
                    (target as EnterEmailFragment).binding.textInputLayout.error = null
                }
            }
            15 -> {
                val item = target as EnterResetCodeFragment
                // Visibility 0 is VISIBLE. While the reset-code error label shows, an edit
                // restores the OTP line colour from a colour resource and hides the label.
                if (item.requireBinding().tvResetCodeError.visibility == 0) {
                    item.requireBinding().otpInput.setLineColor(
                        ContextCompat.getColor(
                            item.requireContext(),
                            2131099730
                        )
                    )
                    item.requireBinding().tvResetCodeError.hide()
                }
            }
            else -> {
                // Every kind not matched above ends up here, including 16 and any out-of-range
                // value, so target must then be a SignUpEmailVerificationFragment.
                val item = target as SignUpEmailVerificationFragment
                // The completeness flag is pushed to the view model on every edit. With itemCount
                // 6, "12345" sets false and "123456" sets true; a null editable counts as length
                // 0.
                val value = item.viewModel.phoneNumberValid
                // The code is complete once every OTP cell is filled
                value.value = (editable?.toString() ?: "").length == item.binding.otpInput.itemCount
                if (item.binding.tvOtpCodeError.visibility == 0) {
                    item.binding.otpInput.setLineColor(
                        ContextCompat.getColor(
                            item.requireContext(),
                            2131099730
                        )
                    )
                    // Unlike kind 15, the error text is also cleared before the label is hidden.
                    item.binding.tvOtpCodeError.text =
                        null
                    item.binding.tvOtpCodeError.hide()
                }
            }
        }
    }

    /**
     * Left empty, as no kind needs the text before a change.
     */
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Called during an edit, before afterTextChanged.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            // Kind 7 (the country list's search watcher) stands in FieldTextWatcherInternals.
            13 -> {
                // Because of erasure, the cast checks only that target is a one-argument function.
                // Its result is discarded, and the raw sequence, possibly null, is passed as is.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (CharSequence?) -> Any?
                callback.invoke(sequence)
            }
            else -> {}
        }
    }

    private fun skipChangeUpperA(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeUpperB(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeUpperC(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeUpperD(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeUpperE(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeUpperF(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun onEditableChanged(editable: Editable?) {
    }

    private fun skipChangeLowerB(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeC(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeD(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeE(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeF(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeG(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeH(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeI(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeJ(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeK(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeL(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeM(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeN(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeO(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeP(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeQ(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeR(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeS(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeT(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeU(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeV(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeW(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeX(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeY(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun skipChangeZ(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
