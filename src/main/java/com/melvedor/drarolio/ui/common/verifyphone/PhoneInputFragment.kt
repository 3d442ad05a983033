/*
 * Collects a phone number through a country-picker widget, checks it, and hands valid numbers to a
 * view model that is shared across the verification navigation graph. The fragment then reacts to
 * that view model's event flows: it shows toasts, a snackbar and a confirm dialog, updates the
 * selected country, and navigates to PIN entry. The view binding exists only between onCreateView
 * and onDestroyView. The destination, title and subtitle come from custom bundle keys first and
 * fall back to the typed navigation args.
 */
package com.melvedor.drarolio.ui.common.verifyphone

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PhoneVerificationBinding
import app.verifyphone.HiltPhoneInputFragment
import dialog.DialogHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import text.getDisplayText
import ui.setOnClickAction
import ui.showToast
import util.findRootView
import drarolio.phone.verify.PhoneInputFragmentArgs

@AndroidEntryPoint
class PhoneInputFragment : HiltPhoneInputFragment() {

    /**
     * Non-null only while the view exists; cleared in onDestroyView so the fragment holds no
     * destroyed views.
     */
    private var _binding: PhoneVerificationBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    internal val binding: PhoneVerificationBinding
        get() = checkNotNull(_binding) { "_binding is required but was null" }

    @Inject
    lateinit var dialogHelper: DialogHelper

    /**
     * Resolved on first use, which happens after the fragment is attached to its navigation host.
     */
    internal val navController: NavController by lazy {
        findNavController()
    }

    /**
     * Scoped to the verification nav graph, so other destinations in that graph share this
     * instance while the graph is on the back stack.
     */
    internal val viewModel: PhoneVerificationVM by hiltNavGraphViewModels(R.id.mobile_verification_nav_graph)

    /**
     * Called from both the Next button and the keyboard action. It clears any old error first, so
     * a previous message doesn't stay after a correction, and submits only when the picker reports
     * a valid full number.
     */
    internal fun submitPhoneNumber() {

        binding.codeInput.error = null
        val phoneNumber = binding.countryPicker.getFullNumberWithPlus()
        if(binding.countryPicker.isValidFullNumber())
        {
            viewModel.verifyPhoneNumber(phoneNumber)
        }
        else
        {
            val errMsg :String = getString(R.string.enter_valid_phone_number)
            binding.codeInput.error = errMsg
            binding.codeInput.requestFocus()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = PhoneVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Lets data-binding expressions observe lifecycle-aware data only while this view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PhoneInputFragment.viewModel

            val args by navArgs<PhoneInputFragmentArgs>()
            // A bundle value wins over the nav arg. For the strings below, an empty bundle value
            // falls back as well: a title of "" in the bundle yields args.title.
            val initialDestination = arguments?.getPhoneValidationDestination()
                ?: args.destination
            val incomingTitle = arguments?.getString("melvedor:args-key:title", "")
                .orEmpty().ifEmpty { args.title }
            val incomingSubtitle = arguments?.getString("melvedor:args-key:subtitle", "")
                .orEmpty().ifEmpty { args.subtitle }

            setTitle(incomingTitle)
            setPhoneNumber(incomingSubtitle)

            // Back finishes the whole activity instead of popping back. The callback is tied to
            // the view lifecycle, so it is removed with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                requireActivity().finish()
            }
        }

        binding.btnNext.setOnClickAction {
            submitPhoneNumber()
        }

        // Returning true consumes Send or Done so no default IME handling runs; any other action
        // is passed on.
        binding.codeInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_DONE -> {
                    submitPhoneNumber()
                    true
                }
                else -> false
            }
        }

        binding.countryPicker.bringToFront()
        // Makes the picker read and validate the number typed into codeInput.
        binding.countryPicker.setEditText_registeredCarrierNumber(binding.codeInput)
        // This gates only the button, so submitPhoneNumber still checks validity for the keyboard
        // path.
        binding.countryPicker.setPhoneNumberValidityChangeListener { isValid ->
            binding.btnNext.isEnabled = isValid
        }

        viewLifecycleOwner.repeatWhenStartedDefault {
            // Each collector gets its own coroutine because collect suspends until cancelled and
            // would block any collectors after it.
            launch {
                viewModel.errorMessagesFlow.flow.collect {
                    showToast(it)
                }
            }

            launch {
                viewModel.phoneUnavailableEventsFlow.flow.collect {
                    // If no root view is found, the snackbar is skipped.
                    requireActivity().findRootView()?.let { root ->
                        Snackbar.make(root, root.resources.getString(R.string.phone_unavailable), Snackbar.LENGTH_LONG)
                            .setAction(R.string.dismiss) { }
                            .show()
                    }
                }
            }

            launch {
                // Arguments are read again when the event arrives, using the same bundle-then-args
                // precedence as in onViewCreated.
                viewModel.navigateToPinEventsFlow.flow.collect { (verificationJobId, phoneNumber) ->
                    val args by navArgs<PhoneInputFragmentArgs>()

                    // Get the destination - first try reading from the arguments bundle
                    val destination = arguments?.getPhoneValidationDestination()
                        ?: args.destination

                    // Get the title from the arguments bundle or fall back to args
                    val title = arguments?.getString("melvedor:args-key:title", "")
                        .orEmpty().ifEmpty { args.title }

                    // Get the subtitle from the arguments bundle or fall back to args
                    val subtitle = arguments?.getString("melvedor:args-key:subtitle", "")
                        .orEmpty().ifEmpty { args.subtitle }

                    // Create directions with all required arguments
                    val directions = PhoneInputFragmentDirections.actionPhoneInputFragmentToEnterPINFragment(
                        challengeId = verificationJobId,
                        phoneNumber = phoneNumber,
                        destination = destination
                    )
                    navController.navigate(directions)
                }
            }

            // Bind region/flag updates
            launch {
                // Null or empty codes are ignored, so the picker keeps its current country.
                viewModel.region.flow.collect { iso2 ->
                    if (!iso2.isNullOrEmpty()) {
                        binding.countryPicker.setCountryForNameCode(iso2)
                    }
                }
            }

            launch {
                // Title and message are resolved to text through resources, and the dialog's
                // actions do nothing beyond closing it.
                viewModel.dialogMessagesFlow.flow.collect { (title, message) ->
                    dialogHelper.showConfirmDialog(
                        viewLifecycleOwner,
                        title.getDisplayText(resources),
                        message.getDisplayText(resources),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        null,
                        null,
                        {},
                        null,
                        null
                    )
                }
            }
        }
    }

    // Reads the destination passed in the arguments bundle, using the typed API where available
    private fun Bundle.getPhoneValidationDestination(): PhoneValidationDestination? =
        if (Build.VERSION.SDK_INT >= 33) {
            // The typed overload exists from API 33; older versions need the deprecated untyped
            // call.
            getParcelable("melvedor:args-key:destination", PhoneValidationDestination::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable("melvedor:args-key:destination")
        }
}
