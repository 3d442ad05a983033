/*
 * Takes a new password, checks it locally, then sends it with the email and token held in
 * ResetSession to the unauthenticated remote data source. submit validates the input and hides the
 * button under an overlay before launching resetPassword. resetPassword runs the request on the IO
 * dispatcher; on success it advances the flow and opens sign-in, and on failure it restores the
 * button and shows a toast. The binding is built by hand in onCreateView and cleared in
 * onDestroyView, so it can only be read between those two calls.
 */
package com.melvedor.drarolio.forgetpassword

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import app.analytics.events.ScreenTrackable
import databinding.ForgotPasswordNewPasswordBinding as ButtonBinding
import app.ui.listeners.ResetSession
import app.support3.focusWithKeyboard
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.R
import com.melvedor.drarolio.api.utils.DrarolioAPIException
import com.melvedor.drarolio.data.RemoteUnauthenticatedDataSource
import com.melvedor.drarolio.ui.auth.login.SignInActivity
import flow.FlowFragment
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import app.result.Failure
import app.result.Success

class ForgetPasswordSetNewPasswordFragment: FlowFragment(), ScreenTrackable {

    private var _binding: ButtonBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    internal val binding
        get() = checkNotNull(_binding) { "_binding is required but was null" }

    private val remoteDataSource: RemoteUnauthenticatedDataSource by inject()

    internal fun submit() {
        val password = binding.text.text.toString()
        // A valid password has at least 8 characters and at least one character outside A-Z, a-z
        // and 0-9: "abcdefg1" fails, "abcdefg!" passes.
        if (password.length >= 8 && Pattern.compile("[^A-Za-z0-9]").matcher(password).find()) {
            showOverlay()
            binding.button.isVisible = false
            // A missing email or token ends submit here, before any request is launched.
            val identifier = ResetSession.email ?: return
            val token = ResetSession.token ?: return
            lifecycleScope.launch {
                resetPassword(identifier, token, password)
            }
        } else {
            Toast.makeText(context, R.string.enter_valid_password, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The when expression is the function's result; withContext runs the data source call on the
     * IO dispatcher and resumes in the caller's context for the UI work in each branch.
     */
    private suspend fun resetPassword(
        identifier: String,
        token: String,
        password: String,
    ) = when(val response = withContext(Dispatchers.IO) {
        remoteDataSource.resetPassword(identifier, token, password)
    }) {
        is Success -> {
            hideOverlay()
            advance()
            startActivity(Intent(requireContext(), SignInActivity::class.java))
            Toast.makeText(context, R.string.password_has_been_reset, Toast.LENGTH_LONG).show()
        }
        is Failure -> {
            hideOverlay()
            val errors = response.exception as DrarolioAPIException
            Toast.makeText(context, 2132017866, Toast.LENGTH_LONG).show()
        }
    }

    override fun hideOverlay() {
        // Shows again the button that submit hid.
        super.hideOverlay()
        binding.button.isVisible = true
    }

    override val screenName = "DrarolioForgotPasswordNewPasswordView"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.forgot_password_new_password, container, false)
        // Every required child view must exist; the first missing one is reported
        var missingId = 2131362425
        val button = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362425) as MaterialButton?
        if (button != null) {
            missingId = 2131362426
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362426) as TextView? != null) {
                missingId = 2131362916
                val text = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362916) as TextInputEditText?
                if (text != null) {
                    missingId = 2131362917
                    if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131362917) as TextInputLayout? != null) {
                        missingId = 2131363018
                        if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131363018) as TextView? != null) {
                            // Five child views are checked, but only the button and the text field
                            // go into the binding.
                            val root = view as ConstraintLayout
                            _binding = ButtonBinding(root, button, text)
                            return root
                        }
                    }
                }
            }
        }
        // Turns the first missing id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding on to a destroyed view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only length is checked here, so an 8-letter word enables the button; the symbol rule is
        // enforced in submit, which rejects it with a toast.
        binding.text.doOnTextChanged { s, _, _, _ ->
            binding.button.isEnabled = (s?.length ?: 0) >= 8
        }
        // The keyboard's search action submits and is consumed; any other action returns false and
        // falls through to default handling.
        binding.text.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submit()
                return@setOnEditorActionListener true
            }
            false
        }
        // Stays disabled until the text watcher sees at least 8 characters.
        binding.button.isEnabled = false
        binding.button.setOnClickListener {
            submit()
        }
        // Runs only while attached to an activity, whose window is handed to focusWithKeyboard.
        activity?.run {
            binding.text.focusWithKeyboard(window)
        }
    }

}
