/*
 * Collects a username and asks the unauthenticated remote data source for a password reset,
 * running the request on the IO dispatcher. On success it stores the username in ResetSession,
 * shows a toast and calls advance; on failure it shows an inline error on the input layout. The
 * binding exists only between onCreateView and onDestroyView. submit is reached from the button or
 * the keyboard Done action, shows the overlay and hides the button, and the hideOverlay override
 * shows the button again once the request returns.
 */
package com.melvedor.drarolio.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.analytics.events.ScreenTrackable
import com.melvedor.drarolio.R
import com.melvedor.drarolio.api.DrarolioAPIError.INVALID_CREDENTIALS
import com.melvedor.drarolio.api.DrarolioAPIError.MISSING_SIGNUP_FIELDS as MISSING_FIELDS
import com.melvedor.drarolio.api.utils.DrarolioAPIException
import com.melvedor.drarolio.data.RemoteUnauthenticatedDataSource
import databinding.UsernameBinding
import flow.FlowFragment
import app.support3.focusWithKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import app.ui.listeners.ResetSession
import app.result.Failure
import app.result.Success

class ForgetPasswordUsernameFragment : FlowFragment(), ScreenTrackable {
  private val repository: RemoteUnauthenticatedDataSource by inject()
  private var _binding: UsernameBinding? = null
  /**
   * Throws IllegalStateException if read before onCreateView or after onDestroyView.
   */
  internal val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = UsernameBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // The fragment can outlive its view, so the reference is dropped to let the view be released.
    _binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The button is enabled only for non-blank text, so "   " keeps it disabled.
    binding.text.doAfterTextChanged { binding.button.isEnabled = !it.isNullOrBlank() }
    // Returning true consumes the Done action; other actions fall through to default handling.
    binding.text.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        submit()
        true
      } else {
        false
      }
    }
    // Starts disabled because the text-change listener fires only on later edits.
    binding.button.isEnabled = false

    binding.button.setOnClickListener { submit() }

    activity?.let { focusWithKeyboard(binding.text, it.window) }
  }

  internal fun submit() {
    // Null text becomes an empty string, which the blank check rejects with a toast.
    val username = binding.text.text?.toString().orEmpty()
    if (username.isBlank()) {
      Toast.makeText(context, R.string.uni_forms_error_field_required, Toast.LENGTH_SHORT).show()
      return
    }

    super.showOverlay()
    binding.button.visibility = View.GONE

    lifecycleScope.launch {
      val result = withContext(Dispatchers.IO) {
        repository.requestPasswordReset(username)
      }
      // Runs before both branches, so the button is visible again whatever the outcome.
      hideOverlay()
      when (result) {
        is Success -> {
          result.value
          ResetSession.username = username
          Toast.makeText(context, R.string.forget_password_reset_request_succeeded, Toast.LENGTH_LONG)
            .show()

          advance()
        }

        is Failure -> {
          val exception = result.exception as DrarolioAPIException

          // Stays disabled until the user edits the field to non-blank text.
          binding.button.isEnabled = false

          showError(exception)

          getString(R.string.uni16_forgot_password)
        }
      }
    }
  }

  internal fun showError(e: DrarolioAPIException?) {
    // Error codes other than these two give a null message, so the layout has errors enabled but
    // shows no text; a null exception turns errors off.
    val message = when (e?.error) {
      MISSING_FIELDS -> getString(R.string.forget_password_error_missing_fields)
      INVALID_CREDENTIALS -> getString(R.string.uni16_forgot_password)
      else -> null
    }

    val showError = e != null
    binding.layout.isErrorEnabled = showError
    binding.layout.error = message
  }

  override fun hideOverlay() {
    super.hideOverlay()
    binding.button.visibility = View.VISIBLE
  }

  override val screenName: String get() = "DrarolioForgotPasswordUsernameView"
}
