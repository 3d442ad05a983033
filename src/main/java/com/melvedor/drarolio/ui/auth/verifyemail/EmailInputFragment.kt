/*
 * Shows the email-entry step of the email verification flow and binds its layout to an
 * EmailVerificationVM that is scoped to the nav_graph_email_verification graph. The title and
 * validation destination come from navigation arguments and are pushed into the binding once the
 * view exists. A Finished event from the view model's channel pops this screen. The keyboard's
 * enter or done action hides the keyboard and clears the email error only when the view model
 * reports a valid email that differs from the user's current one.
 */
package com.melvedor.drarolio.ui.auth.verifyemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.Fragment
import com.melvedor.drarolio.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.EmailInputBinding
import kotlin.coroutines.EmptyCoroutineContext
import extensions.collectMode
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import verification.BaseFragment
import verification.EmailInputArgs

@AndroidEntryPoint
class EmailInputFragment : BaseFragment() {

  /**
   * Non-null only between onCreateView and onDestroyView, and requireBinding throws
   * IllegalStateException outside that window.
   */
  private var binding: EmailInputBinding? = null

  private val navController by lazy {
    findNavController()
  }
  /**
   * Scoped to the graph's back stack entry, so EmailValidationFragment gets this same instance,
   * with its email and eventChannel.
   */
  private val viewModel by hiltNavGraphViewModels<EmailVerificationVM>(R.id.nav_graph_email_verification)

  private val args by navArgs<EmailInputArgs>()

  private fun requireBinding(): EmailInputBinding =
    checkNotNull(binding) { "_binding not is required but was null" }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = EmailInputBinding.inflate(
    inflater,
    container,
    false
  ).run {
    binding = this
    root
  }

  override fun onDestroyView() {
    // Dropping the reference lets the old view hierarchy be collected while the fragment stays on
    // the back stack.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(requireBinding()) {
      // Lets LiveData-backed expressions in the layout update with the view's lifecycle.
      lifecycleOwner = viewLifecycleOwner
      vm = this@EmailInputFragment.viewModel
      title = args.title
      validationDestination = args.validationDestination
    }

    viewLifecycleOwner.collectMode(EmptyCoroutineContext) {
      // Events are collected only while the view is at least STARTED; those sent while it is
      // stopped wait in the channel, which is cancelled with the view.
      val events = viewModel.eventChannel
      events.receiveAsFlow().flowWithLifecycle(
        viewLifecycleOwner.lifecycle,
        Lifecycle.State.STARTED
      ).onCompletion { events.cancel() }.collect { event ->
        when (event) {
          // Any other event taken from the channel here is dropped.
          EmailVerificationVM.VerificationEvent.Finished -> navController.popBackStack()
          else -> Unit
        }
      }
    }

    // Returning true marks every editor action as handled, so the default IME behaviour is skipped
    // even when the checks fail.
    requireBinding().edtRegisterEmail.setOnEditorActionListener { v, actionId, _ ->
      binding?.vm?.run {
        if (isValidEmailState() && isCurrentEmailDifferentFromUserEmail()) {
          // IME_NULL comes from a hardware enter key, and IME_ACTION_DONE comes from the soft
          // keyboard's done button.
          if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
            requireActivity().hideKeyboard(v)
            clearEmailError()
          }
        }
      }
      true
    }

    // Back press handling bound to the view lifecycle
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      if (isEnabled) {
        // Disabling first means a repeated back press during the pop is not handled by this
        // callback again.
        isEnabled = false
        viewModel.clearErrorOnGoingBack()
        navController.popBackStack()
      }
    }
  }
}
