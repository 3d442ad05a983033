/*
 * Verifies a six-character reset token for the email held in ResetSession before the flow moves
 * on. submit checks the input locally and hides the button under an overlay, then verifyResetToken
 * queries the unauthenticated remote data source on the IO dispatcher. On success it stores the
 * token in ResetSession for the new-password page and advances; on failure it disables the button
 * and shows an inline error plus a toast. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.melvedor.drarolio.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import app.analytics.events.ScreenTrackable
import databinding.ForgotPasswordTokenBinding as ToggleRowBinding
import app.ui.listeners.ResetSession
import app.support3.focusWithKeyboard
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.R
import com.melvedor.drarolio.api.utils.DrarolioAPIException
import com.melvedor.drarolio.data.RemoteUnauthenticatedDataSource
import flow.FlowFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import app.result.Failure
import app.result.Success

class ForgetPasswordTokenFragment: FlowFragment(), ScreenTrackable {

    private var _binding: ToggleRowBinding? = null
    /**
     * Throws IllegalStateException when read outside the view's lifetime.
     */
    internal val binding
        get() = checkNotNull(_binding) { "_binding is required but was null" }

    private val remoteDataSource: RemoteUnauthenticatedDataSource by inject()

    internal fun submit() {
        val token = binding.input.text.toString()
        // Accepted only at exactly 6 characters with no space: "123456" passes, while "12 456" and
        // "12345" fail.
        if (token.length == 6 && !token.contains(" ")) {
            showOverlay()
            binding.button.isVisible = false
            // Without a stored email, submit returns here and no request is sent.
            val identifier = ResetSession.email ?: return
            lifecycleScope.launch {
                verifyResetToken(identifier, token)
            }
        } else {
            Toast.makeText(context,
                    R.string.token_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The request runs on the IO dispatcher, and the when expression over its result is the
     * function's result.
     */
    private suspend fun verifyResetToken(
            identifier: String,
            token: String
    ) = when(val response = withContext(Dispatchers.IO) {
        remoteDataSource.verifyResetPasswordToken(identifier, token)
    }) {
        is Success -> {
            hideOverlay()
            // The token is saved only after the server accepts it, because
            // ForgetPasswordSetNewPasswordFragment reads ResetSession.token for its reset request.
            ResetSession.token = token
            advance()
            Toast.makeText(context, R.string.token_has_valid, Toast.LENGTH_LONG).show()
        }
        is Failure -> {
            hideOverlay()
            val errors = response.exception as DrarolioAPIException
            // Stays disabled until the text changes and the watcher again sees 6 characters.
            binding.button.isEnabled = false
            showError(getString(R.string.token_enter_again))
            Toast.makeText(context, R.string.token_not_valid, Toast.LENGTH_LONG).show()
        }
    }

    internal fun showError(error: String?) {
        // A null or blank message turns the error display off; any other text is shown under the
        // field.
        binding.inputLayout.isErrorEnabled = !error.isNullOrBlank()
        binding.inputLayout.error = error
    }

    override fun hideOverlay() {
        // Shows again the button that submit hid.
        super.hideOverlay()
        binding.button.isVisible = true
    }

    override val screenName = "DrarolioForgotPasswordVerifyTokenView"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.forgot_password_token, container, false)
        // Every required child view must exist; the first missing one is reported
        var missingId = 2131361970
        if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131361970) as ImageView? != null) {
            missingId = 2131362429
            val input = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362429) as TextInputEditText?
            if (input != null) {
                missingId = 2131362430
                val inputLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362430) as TextInputLayout?
                if (inputLayout != null) {
                    missingId = 2131362431
                    if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362431) as TextView? != null) {
                        missingId = 2131362918
                        val button = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362918) as MaterialButton?
                        if (button != null) {
                            // The image view and the extra text view are only checked for
                            // presence; the binding keeps the input, its layout and the button.
                            val root = view as ConstraintLayout
                            _binding = ToggleRowBinding(root, input, inputLayout, button)
                            return root
                        }
                    }
                }
            }
        }
        // Puts the first missing id's resource name in the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Clearing the binding here stops the fragment from holding on to a destroyed view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled only at exactly 6 characters; a token containing spaces still enables it, and
        // submit then rejects it.
        binding.input.doOnTextChanged { s, _, _, _ ->
            binding.button.isEnabled = (s?.length ?: 0) == 6
        }
        // The keyboard's search action submits and consumes the event; other actions are left to
        // default handling.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submit()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.button.isEnabled = false
        binding.button.setOnClickListener {
            submit()
        }
        // Skipped when the fragment has no activity; otherwise the activity's window goes to
        // focusWithKeyboard.
        activity?.run {
            binding.input.focusWithKeyboard(window)
        }
    }

}
