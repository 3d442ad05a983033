/*
 * Routes keyboard IME actions from several input screens through one
 * TextView.OnEditorActionListener, where kind picks the target type to cast to and the action to
 * take. Kinds 0 to 2 turn the action into a click on the screen's submit or next button, so that
 * button's own listener runs the same path as a tap. The other kinds clear focus and hide the
 * keyboard, then submit or validate the input, except the plain EditText case, which only hides
 * the keyboard.
 */
package app.ui.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.melvedor.drarolio.forgetpassword.ForgetPasswordSetNewPasswordFragment
import com.melvedor.drarolio.forgetpassword.ForgetPasswordTokenFragment
import com.melvedor.drarolio.forgetpassword.ForgetPasswordUsernameFragment
import com.melvedor.drarolio.ui.auth.signup.aboutself.TellAboutYourselfFragment
import com.melvedor.drarolio.ui.auth.signup.phone.SignUpAddPhoneNumberFragment
import com.melvedor.drarolio.ui.common.verifyphone.PhoneInputFragment
import com.melvedor.drarolio.ui.widget.HCPhoneNumberInput
import extensions.hideKeyboard
import app.databinding.edtPhoneNumber
import com.melvedor.drarolio.ui.auth.signup.aboutself.edtJobTitle

/**
 * Shared editor action listener; [kind] selects which screen [target] is and how its IME action is handled.
 */
class EditorActionDispatcher(
    val target: Any,
    val kind: Int
) : TextView.OnEditorActionListener {
    /**
     * Returning true consumes the action. Kinds 0 to 2 return true only for the action they
     * handle, while every other kind returns false even after handling it, so the default IME
     * handling still follows.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                // For example, an IME_ACTION_NEXT arriving for kind 0 does nothing and returns
                // false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val self = target as ForgetPasswordSetNewPasswordFragment
                    // callOnClick invokes the button's attached click listener directly, so
                    // submitting from the keyboard reuses the button's handling.
                    self.getBinding().btnSubmit.callOnClick()
                }
                actionId == EditorInfo.IME_ACTION_DONE
            }
            1 -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    val self = target as ForgetPasswordTokenFragment
                    self.getBinding().btnNext.callOnClick()
                }
                actionId == EditorInfo.IME_ACTION_NEXT
            }
            2 -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    val self = target as ForgetPasswordUsernameFragment
                    self.getBinding().btnNext.callOnClick()
                }
                actionId == EditorInfo.IME_ACTION_NEXT
            }
            3 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val self = target as PhoneInputFragment
                    // Focus is cleared and the keyboard hidden before submitPhoneNumber runs.
                    self.getBinding().edtPhoneNumber.clearFocus()
                    self.getBinding().edtPhoneNumber.hideKeyboard()
                    self.submitPhoneNumber()
                }
                false
            }
            4 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val self = target as EditText
                    self.clearFocus()
                    // Here the target is the edit text itself; hideSoftInputFromWindow with flags
                    // 0 closes the keyboard for that field's window token.
                    val imm = self.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                    imm.hideSoftInputFromWindow(self.windowToken, 0)
                }
                false
            }
            5 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The phone field comes from the widget's views and is cast to
                    // TextInputEditText before its focus is cleared, and validate runs after the
                    // keyboard is hidden.
                    val self = target as HCPhoneNumberInput
                    (self.views.edtPhoneNumber as TextInputEditText).clearFocus()
                    (self.views.edtPhoneNumber as TextInputEditText).hideKeyboard()
                    self.validate()
                }
                false
            }
            6 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val self = target as TellAboutYourselfFragment
                    self.getBinding().edtJobTitle.clearFocus()
                    self.getBinding().edtJobTitle.hideKeyboard()
                    // Submission goes through the fragment's view model rather than a fragment
                    // method.
                    self.getViewModel().submit()
                }
                false
            }
            else -> {
                // Any kind above 6 lands here and treats the target as
                // SignUpAddPhoneNumberFragment, repeating kind 3's clear, hide and submit steps.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val self = target as SignUpAddPhoneNumberFragment
                    self.getBinding().edtPhoneNumber.clearFocus()
                    self.getBinding().edtPhoneNumber.hideKeyboard()
                    self.submitPhoneNumber()
                }
                false
            }
        }
    }
}
