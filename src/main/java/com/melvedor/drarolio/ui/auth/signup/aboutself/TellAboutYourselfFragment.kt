/*
 * Sign-up screen for entering a first name, last name and job title. It inflates a data-binding
 * layout, hands it the view model, and passes each form state the view model publishes to
 * handleFormState from the base class. Back presses are swallowed for as long as the fragment
 * lives. The screen needs an account email in its navigation arguments and fails at once without
 * one.
 */
package com.melvedor.drarolio.ui.auth.signup.aboutself

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.melvedor.drarolio.R
import app.databinding.TellAboutYourselfBinding
import onboarding.BaseAboutYourselfFragment
import onboarding.TellAboutYourselfFragmentArgs

class TellAboutYourselfFragment : BaseAboutYourselfFragment() {

    internal val viewModel by viewModels<TellAboutYourselfViewModel>()

    /**
     * The Hilt base this screen was built on is not in the tree; as that base's factory would, the activity's factory
     * builds its view models from the activity's view-model graph.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
    private val navArgs by navArgs<TellAboutYourselfFragmentArgs>()
    private var _binding: TellAboutYourselfBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while no view exists.
     */
    internal val binding get() = checkNotNull(_binding) { "_binding is required but was null" }
    private val backPressedDispatcher by lazy { requireActivity().onBackPressedDispatcher }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed; its empty body makes back do nothing here.
        backPressedDispatcher.addCallback(this) {
            // ignore the back press
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null email throws IllegalStateException before any view is built.
        checkNotNull(navArgs.account.email) { "User email cannot be null" }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = TellAboutYourselfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the binding does not keep the destroyed view tree alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.errorText2.text = getString(R.string.error_text_2)
        binding.errorText1.text = getString(R.string.error_text_1)

        // The keyboard's Done key on this field clicks the continue button, so it runs the
        // button's own handler; other actions return false and keep their default handling.
        binding.lastNameInput.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                binding.continueButton.performClick()
                true
            } else {
                false
            }
        }

        // Observing with the view's lifecycle stops updates once the view is destroyed and avoids
        // adding a second observer when the view is recreated.
        viewModel.formState.observe(viewLifecycleOwner) { handleFormState(it) }
    }
}
