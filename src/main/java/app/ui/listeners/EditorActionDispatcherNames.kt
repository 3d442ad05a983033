package app.ui.listeners

import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.forgetpassword.ForgetPasswordSetNewPasswordFragment
import com.melvedor.drarolio.forgetpassword.ForgetPasswordUsernameFragment
import com.melvedor.drarolio.ui.common.verifyphone.PhoneInputFragment
import databinding.ForgotPasswordNewPasswordBinding
import databinding.UsernameBinding

// The screen members EditorActionDispatcher reads under the names its kinds use.

/** The new-password step's binding. */
internal fun ForgetPasswordSetNewPasswordFragment.getBinding(): ForgotPasswordNewPasswordBinding = binding

/** The new-password step's submit button (the binding's button). */
internal val ForgotPasswordNewPasswordBinding.btnSubmit: MaterialButton get() = button

/** The username step's binding. */
internal fun ForgetPasswordUsernameFragment.getBinding(): UsernameBinding = binding

/** The username step's next button (the binding's button). */
internal val UsernameBinding.btnNext: MaterialButton get() = button

/** The phone input step's binding. */
internal fun PhoneInputFragment.getBinding() = binding
