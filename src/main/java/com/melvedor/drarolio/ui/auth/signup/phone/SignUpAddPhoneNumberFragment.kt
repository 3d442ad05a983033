/*
 * Collects a phone number during sign-up through a country-code picker tied to the phone field and
 * checks it locally. Numbers that pass are handed to SignUpAddPhoneNumberVM through
 * isAddressAvailable. Results come back as three flows collected through repeatWhenStartedDefault
 * on the view lifecycle. errorMessages are shown as messages. navigation moves on with the
 * argument account carrying the emitted number. addressAvailable shows a snackbar whose action
 * goes back. The binding exists only between onCreateView and onDestroyView, so code touching it
 * must run inside that window.
 */
package com.melvedor.drarolio.ui.auth.signup.phone

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.databinding.SignUpPhoneNumberBinding
import app.ui.base.DialogManager
import kotlinx.coroutines.launch
import ktx.addAction
import ktx.addBackCallback
import app.util.MiscUtils
import misc.findRootView
import app.api.model.AddressBaseSelections
import com.melvedor.drarolio.ui.auth.signup.phone.ActionToSignUpAddress as ChangePasswordBindingBase
import com.melvedor.drarolio.ui.auth.signup.phone.SignUpAddPhoneNumberFragmentArgs as ProfileFieldBaseSelections
import util.CursorUtil
import uiutil.setClickListeners

class SignUpAddPhoneNumberFragment(

        private val dialogHelper: DialogManager,

        ) : androidx.fragment.app.Fragment() {

    private var _binding: SignUpPhoneNumberBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding ?: throw IllegalStateException("_binding is required but was null")
    /**
     * Resolved on first access instead of at construction, because findNavController needs the
     * fragment to be placed in a navigation host.
     */
    private val navController by lazy(LazyThreadSafetyMode.NONE) { findNavController() }
    private val args by navArgs<ProfileFieldBaseSelections>()
    private val viewModel by viewModels<SignUpAddPhoneNumberVM>()

    /**
     * The Hilt base this screen was built on is not in the tree; as that base's factory would, the activity's factory
     * builds its view models from the activity's view-model graph.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory


    /**
     * Clearing the error first keeps an old failure from lingering once the number is valid. When
     * the picker rejects the full number, the field shows missing_phone_error and takes focus.
     * Otherwise the number with its plus prefix goes to the view model, or an empty string if the
     * picker returned null.
     */
    internal fun submitPhoneNumber() {
        val hintError = getString(R.string.missing_phone_error)
        binding.phoneInput.error = null
        val fullPhone = binding.countryCodePicker.fullNumberWithPlus
        val validNumber = binding.countryCodePicker.isValidFullNumber()
        if (!validNumber) {
            binding.phoneInput.error = hintError
            binding.phoneInput.requestFocus()
        }
        else viewModel.isAddressAvailable(fullPhone ?: "")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val backCallback = {
            findNavController().navigateUp()
        }
        // Passes this fragment together with the callback, so a back press on this screen
        // navigates up one destination.
        MiscUtils.getBackPressedDispatcher(this@SignUpAddPhoneNumberFragment).addBackCallback(
                this@SignUpAddPhoneNumberFragment, backCallback)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        _binding = SignUpPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the super call so the destroyed view hierarchy is not kept reachable; any
        // later binding read throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.countryCodePicker.bringToFront()
        // Registering the input lets the picker read the typed digits, which fullNumberWithPlus
        // and isValidFullNumber in submitPhoneNumber depend on.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneInput)
        // Every validity change the picker reports is passed on to setPhoneNumberValidState.
        binding.countryCodePicker.setPhoneNumberValidityChangeListener {
            viewModel.setPhoneNumberValidState(it)
        }
        binding.btnNext.setClickListeners {
            submitPhoneNumber()
        }
        binding.phoneInput.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_NULL) {
                submitPhoneNumber()
                return@setOnEditorActionListener true
            }
            false
        }

        // Each collector gets its own launch because a collect call suspends until its flow ends,
        // and one sequential block would never reach the later flows.
        repeatWhenStartedDefault(viewLifecycleOwner) {
            launch {
                viewModel.errorMessages.collect {
                    CursorUtil.showMessage(this@SignUpAddPhoneNumberFragment, it, 1)
                }
            }

            launch {
                viewModel.navigation.collect {
                    // The argument account is copied with phoneNumber replaced by the emitted
                    // value's rawValue, leaving args itself unchanged.
                    navController.navigate(ChangePasswordBindingBase(account = args.account.copy(
                            phoneNumber = it.rawValue)))
                }
            }

            launch {
                viewModel.addressAvailable.collect {
                    val parentLayout = requireActivity().findRootView()
                    // When no root view is found, the notice is skipped without any message.
                    if (parentLayout != null) {
                        val string: String = parentLayout.resources.getString(
                                R.string.phone_number_taken)
                        val snackbar = Snackbar.make(parentLayout, string, Snackbar.LENGTH_LONG)
                        // Tapping the action navigates up to the previous screen.
                        snackbar.addAction(R.string.phone_number_taken_action, {
                            navController.navigateUp()
                        }, 2)
                        snackbar.show()
                    }
                }
            }

        }
    }
}
