package app.ui.listeners

import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.forgetpassword.ForgetPasswordSetNewPasswordFragment
import com.melvedor.drarolio.forgetpassword.ForgetPasswordTokenFragment
import com.melvedor.drarolio.forgetpassword.ForgetPasswordUsernameFragment
import com.melvedor.drarolio.ui.common.verifyphone.PhoneInputFragment
import databinding.ForgotPasswordNewPasswordBinding
import databinding.ForgotPasswordTokenBinding
import app.databinding.SignUpPhoneNumberBinding
import app.databinding.TellAboutYourselfBinding
import com.google.android.material.textfield.TextInputEditText
import com.melvedor.drarolio.ui.auth.signup.aboutself.TellAboutYourselfFragment
import com.melvedor.drarolio.ui.auth.signup.aboutself.TellAboutYourselfViewModel
import com.melvedor.drarolio.ui.auth.signup.phone.SignUpAddPhoneNumberFragment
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

/** The token step's binding. */
internal fun ForgetPasswordTokenFragment.getBinding(): ForgotPasswordTokenBinding = binding

/** The token step's next button (the binding's button). */
internal val ForgotPasswordTokenBinding.btnNext: MaterialButton get() = button

/** The sign-up profile step's binding. */
internal fun TellAboutYourselfFragment.getBinding(): TellAboutYourselfBinding = binding

/** The sign-up profile step's view model. */
internal fun TellAboutYourselfFragment.getViewModel(): TellAboutYourselfViewModel = viewModel

/** The sign-up phone step's binding. */
internal fun SignUpAddPhoneNumberFragment.getBinding(): SignUpPhoneNumberBinding = binding

/** The sign-up phone step's number field. */
internal val SignUpPhoneNumberBinding.edtPhoneNumber: TextInputEditText get() = phoneInput
