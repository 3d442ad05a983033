/*
 * Shows the account-creation step of sign-up: it binds a CreateAccountViewModel and a NewAccount
 * to the layout, hooks up the confirm-password and terms inputs, and reacts to the view model's
 * event flows. The account is read from the fragment arguments in a way that depends on the API
 * level, falling back to the navigation args. Unmet-requirement values toggle the password error,
 * success events go to the activity-scoped SignUpViewModel to start verification, and error events
 * are shown as messages. The binding exists only between onCreateView and onDestroyView.
 */
package com.melvedor.drarolio.ui.auth.signup.account

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.intent.extras.ExtrasReader
import checkbox.TermsCheckChangeListener
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.signup.SignUpViewModel
import com.melvedor.drarolio.users.models.NewAccount
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import createaccount.BaseFragment
import createaccount.CreateAccountFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CreateAccountBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.CursorUtil
import app.verifyemail.ImeActionListener

@AndroidEntryPoint
public class CreateAccountFragment : BaseFragment() {
    /**
     * Holds the binding only while the view exists; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: CreateAccountBinding? = null

    /**
     * Non-null access to the binding; throws IllegalStateException if read before onCreateView or
     * after onDestroyView.
     */
    internal val binding: CreateAccountBinding
        get() = checkNotNull(_binding) { "_binding is required but was null" }

    private val createAccountViewModel: CreateAccountViewModel by viewModels()

    /**
     * The Hilt base this screen was built on is not in the tree; as that base's factory would, the activity's factory
     * builds its view models from the activity's view-model graph.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /** The screen's view model, as the terms field's editor action reads it. */
    internal val viewModel: CreateAccountViewModel get() = createAccountViewModel

    /**
     * Scoped to the activity, so any fragment in the same activity that requests it gets this same
     * instance.
     */
    private val signUpViewModel: SignUpViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CreateAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing before super drops the reference to the destroyed view hierarchy, since the
        // fragment can outlive its view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Lets the layout's bound observable values update with the view's lifecycle rather
            // than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = createAccountViewModel
            val args: CreateAccountFragmentArgs by navArgs()
            // getParcelable(String) is deprecated from API 33, so older devices read the key
            // directly and newer ones go through ExtrasReader; a missing value on either path
            // falls back to the navigation args.
            account = if (Build.VERSION.SDK_INT < 33) {
                arguments?.getParcelable<NewAccount>("melvedor:args-key:account")
                    ?: args.account
            } else {
                arguments?.let(ExtrasReader::getNewAccount)
                    ?: args.account
            }
            passwordError.text = getString(R.string.password_error_message)
            edtConfirmPassword.setOnEditorActionListener(ImeActionListener(edtConfirmPassword, this@CreateAccountFragment, 3))
            termsCheckBox.setOnCheckedChangeListener(TermsCheckChangeListener(this@CreateAccountFragment, 2))
        }
        // Each flow gets its own launch so that one suspended collect does not block the others.
        repeatWhenStartedDefault(viewLifecycleOwner) {
            // The error is shown for each true value and hidden for each false one.
            launch { createAccountViewModel.unmetRequirements.collect { binding.passwordError.isVisible = it } }
            // Each success event starts verification on the shared view model without a back
            // option and not as the start of the flow.
            launch { createAccountViewModel.successEventsFlow.collect { signUpViewModel.startVerifyFlow(showBack = false, isStartOfFlow = false) } }
            launch { createAccountViewModel.errorEventsFlow.onEach { CursorUtil.showMessage(this@CreateAccountFragment, it, 1) }.collect() }
        }
    }
}
