/*
 * Shows the password step of sign-in and binds its layout to a SignInVM shared with the host
 * activity. The editor action hides the keyboard and, if the password validates, asks the view
 * model to check onboarding status. While the view is started, message events from the view model
 * are collected and shown as the password field's error. The next edit clears that error again.
 * The binding exists only from onCreateView until onDestroyView.
 */
package com.melvedor.drarolio.ui.auth.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import app.ui.auth.HiltPasswordFragmentBase
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SignInBindingBase
import kotlinx.coroutines.launch
import messages.gen
import spans.makeClickable
import uiutils.applyInsets
import uiutils.setOnClick

@AndroidEntryPoint
class SignInEnterPasswordFragment : HiltPasswordFragmentBase() {

    /**
     * Scoped to the activity, so this is the same instance the activity and any other fragment
     * using activityViewModels see.
     */
    internal val viewModel: SignInVM by activityViewModels()

    // Looked up only once the keyboard has to be hidden
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        requireContext().getSystemService(InputMethodManager::class.java)
    }

    private var _binding: SignInBindingBase? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, for example
     * from a callback that fires after the view is gone.
     */
    private val binding: SignInBindingBase get() = checkNotNull(_binding) { "_binding is required but was null" }

    /** The binding, for the password field's text watcher (FieldTextWatcher kind 12). */
    internal val requireBinding: SignInBindingBase get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SignInBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        // Ties observable data in the layout to the view's lifecycle rather than the fragment's,
        // so bound updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbarLayout.toolbar.background =
            ContextCompat.getDrawable(context, R.color.shape_circled_bordered_transparent)

        val web = getString(R.string.See_hyper_care_web_url)
        val movementMethod = LinkMovementMethod.getInstance()
        // Only the URL substring inside the formatted privacy text is colored and made clickable.
        // A click opens that URL through the activity.
        binding.tvPrivacyPolicy.text = getString(R.string.link_privacy_policy_text, web).makeClickable(
            clickableStr = web,
            textColor = ContextCompat.getColor(context, R.color.red_ff3e3b),
            onClick = { activity?.openLink(web, "", 0) }
        )
        // Without LinkMovementMethod the clickable span would receive no touches.
        binding.tvPrivacyPolicy.movementMethod = movementMethod

        val passwordInput = binding.etPassword
        // Returns true for every action id, so the action is always consumed here.
        passwordInput.setOnEditorActionListener { _, _, _ ->
            inputMethodManager?.hideSoftInputFromWindow(passwordInput.windowToken, 0)
            // An invalid password stops here with no onboarding check.
            if (viewModel.isValidPassword()) viewModel.checkOnBoardingStatus()
            true
        }
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit removes a previously shown error.
                binding.tilPassword.error = null
            }
        })

        binding.btnForgotPassword.setOnClick {
            // Both calls are made together so the view model leaves the password view and switches
            // to forgotten-password handling.
            viewModel.switchView(SWITCH_FROM_PWD_FORGOT, null)
            viewModel.switchFunctionality(SWITCH_TO_PWD_FORGOT)
        }
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            binding.etPassword.text?.clear()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Pads the bottom by the system bar inset so content is not drawn under the navigation
        // bar.
        binding.root.applyInsets { v, insets ->
            v.updatePadding(
                bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
        }

        // Collection runs under the view lifecycle owner, so it ends with the view rather than the
        // fragment.
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch {
                viewModel.messageEventsFlow.collect {
                    // Focus moves to the password field so the error appears where the user is
                    // typing.
                    binding.etPassword.requestFocus()
                    val errorMessage = it.gen(resources)
                    binding.tilPassword.error = errorMessage
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy held by the binding; reading binding after this throws.
        _binding = null
    }
}
