/*
 * Shows the code-entry step of email verification, using the same graph-scoped EmailVerificationVM
 * as the input screen. The email from navigation arguments is stored on the view model in
 * onCreate. The code the user types goes to confirmValidationCode once the field reports
 * completion. A clickable underlined part of the hint asks the view model to resend the code.
 * Events drive the screen: system back and a Back event both call goBackToInputEmail and pop,
 * Finished pops, and a code-state update clears the field unless the code was incorrect.
 */
package com.melvedor.drarolio.ui.auth.verifyemail

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.Fragment
import com.melvedor.drarolio.R
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import databinding.EmailValidationBinding
import kotlin.coroutines.EmptyCoroutineContext
import extensions.collectMode
import extensions.underlineTextBy
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import verification.BaseFragment2
import verification.EmailValidationArgs

@AndroidEntryPoint
class EmailValidationFragment : BaseFragment2() {

  private var binding: EmailValidationBinding? = null

  private val navController by lazy {
    findNavController()
  }
  /**
   * Shared with EmailInputFragment, so state written here is visible there after popping back.
   */
  private val viewModel by hiltNavGraphViewModels<EmailVerificationVM>(R.id.nav_graph_email_verification)

  private val args by navArgs<EmailValidationArgs>()

  private fun requireBinding(): EmailValidationBinding =
    checkNotNull(binding) { "_binding is required but was null" }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs once per fragment instance, not again each time the view is recreated from the back
    // stack.
    viewModel.email = args.emailAddress.rawValue
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = EmailValidationBinding.inflate(
    inflater,
    container,
    false
  ).run {
    binding = this
    root
  }

  override fun onDestroyView() {
    with(requireBinding()) {
      // Removes the spanned text, whose click lambda refers back to this fragment's view model,
      // and the movement method before the binding is released.
      autoCompleteOtpField.text = null
      codeNotReceived.apply {
        text = null
        movementMethod = null
      }
    }
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(requireBinding()) {
      lifecycleOwner = viewLifecycleOwner
      vm = viewModel
    }

    val newEmailText = getString(R.string.verify_code_not_received_new)
    // The resend phrase is formatted into the full hint, so underlineTextBy can find that exact
    // substring in the text.
    val codeNotReceivedText = getString(R.string.verify_code_not_received, newEmailText)
    // Highlight the "new code" part of the hint and make it clickable
    val spannableText = codeNotReceivedText.underlineTextBy(
      newEmailText,
      underlineColor = ContextCompat.getColor(requireContext(), R.color.teal),
      span = { viewModel.resendValidationCode() }
    )
    requireBinding().codeNotReceived.apply {
      text = spannableText
      // Without a LinkMovementMethod, clickable spans in a TextView don't receive taps.
      movementMethod = LinkMovementMethod.getInstance()
    }

    // Back press handling bound to the view lifecycle
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      // Unlike the input screen's callback, this one stays enabled, so every back press resets the
      // view model and pops.
      viewModel.goBackToInputEmail()
      navController.popBackStack()
    }

    requireBinding().autoCompleteOtpField.setOtpCompletionListener {
      hideKeyboard()
      // it is the completed code reported by the OTP field.
      viewModel.confirmValidationCode(it)
    }

    viewLifecycleOwner.collectMode(EmptyCoroutineContext) {
      // Events sent while the view is stopped wait in the channel, which is cancelled with the view.
      val events = viewModel.eventChannel
      events.receiveAsFlow().flowWithLifecycle(
        viewLifecycleOwner.lifecycle,
        Lifecycle.State.STARTED
      ).onCompletion { events.cancel() }.collect { event ->
        when (event) {
          EmailVerificationVM.VerificationEvent.Back -> {
            viewModel.goBackToInputEmail()
            navController.popBackStack()
          }
          is EmailVerificationVM.VerificationEvent.UpdateValidationCodeState -> {
            // For example, a Correct-like state empties the field, while Incorrect leaves the
            // typed code in place for editing.
            val resetText = event.state != EmailVerificationVM.ValidationCodeState.Incorrect
            if (resetText) {
              requireBinding().autoCompleteOtpField.text = null
            }
          }

          // Finished pops without calling goBackToInputEmail, unlike the Back event.
          EmailVerificationVM.VerificationEvent.Finished -> navController.popBackStack()
        }
      }
    }
  }
}
