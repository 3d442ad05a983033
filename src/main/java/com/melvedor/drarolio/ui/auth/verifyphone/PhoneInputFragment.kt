/*
 * Shows the phone number step of the phone verification graph and hands a checked number to
 * PhoneVerificationVM. The country code picker is bound to the number field and supplies both the
 * validity check and the full number with its plus prefix. Next, by button or by the keyboard's
 * Done action, validates the number, tracks an analytics event, sets loading, clears codeSent and
 * requests a code in the view model's scope. The Next button stays disabled while codeSent is
 * true.
 */
package com.melvedor.drarolio.ui.auth.verifyphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvedor.drarolio.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPhoneInputBinding
import extensions.launchOnLifecycle
import extensions.setOnSingleClickListener
import kotlinx.coroutines.launch
import phoneinput.PhoneInputArgs
import verification.BaseFragment

@AndroidEntryPoint
class PhoneInputFragment : BaseFragment() {

    private val navControllerLazy = lazy {
        findNavController()
    }

    private val navController by navControllerLazy

    // Shared with the other screens of the phone verification graph
    private val viewModel: PhoneVerificationVM by hiltNavGraphViewModels(R.id.nav_graph_phone_verification)

    private val args: PhoneInputArgs by navArgs()

    private var _binding: FragmentPhoneInputBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val binding: FragmentPhoneInputBinding
        get() {
            checkNotNull(_binding) {
                "_binding not initialized"
            }
            return _binding!!
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhoneInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.title = args.title
        binding.subtitle = args.subtitle

        // Tied to the view lifecycle, so the callback goes away with the view; back pops this
        // screen from the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.popBackStack()
        }

        binding.btnNext.setOnSingleClickListener {
            onNextClicked()
        }

        binding.etPhoneNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onNextClicked()
                true
            } else {
                false
            }
        }

        binding.countryCodePicker.apply {
            bringToFront()
            setEditText_registeredCarrierNumber(binding.etPhoneNumber)
            // Only clears the error for a valid number; an invalid one is flagged when Next is
            // pressed.
            setPhoneNumberValidityChangeListener { isValidNumber ->
                if (isValidNumber) {
                    binding.etPhoneNumber.error = null
                }
            }
        }

        viewLifecycleOwner.launchOnLifecycle {
            viewModel.codeSent.collect { codeSent ->
                binding.btnNext.isEnabled = !codeSent
            }
        }
    }

    private fun onNextClicked() {
        binding.etPhoneNumber.error = null
        // Read before the check but used only once the full number is known to be valid.
        val fullPhoneNumber = binding.countryCodePicker.fullNumberWithPlus
        if (!binding.countryCodePicker.isValidFullNumber) {
            binding.etPhoneNumber.error = getString(R.string.error_invalid_phone_number)
            binding.etPhoneNumber.requestFocus()
            return
        }

        viewModel.analytics.track(
            "sign_up_phone_number_next_button_pressed",
            mapOf("phone_number" to fullPhoneNumber),
        )

        viewModel.setLoading(true)
        // Resetting codeSent re-enables Next until the request sets it again; launching in
        // viewModelScope ties the request to the view model rather than to this view.
        viewModel.codeSent.value = false
        viewModel.viewModelScope.launch {
            viewModel.requestTokenForPhoneNumber(fullPhoneNumber)
        }
    }
}
