/*
 * Shows a two-button screen where the user picks whether the new backup contact is a phone number
 * or an email, and each button opens the matching validation flow. The view binding is created in
 * onCreateView, kept in _binding until onDestroyView clears it, and read through binding, which
 * throws outside that window. onViewCreated gives both buttons a leading icon and a shared
 * trailing chevron. It then registers click handlers through ClickUtils.setOnSafeClickListener
 * that navigate with argument bundles built from a visibility value plus backup-specific title and
 * subtitle strings.
 */
package com.melvedor.drarolio.ui.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import clicks.ClickUtils
import com.melvedor.drarolio.R
import app.databinding.TwoButtonBaseBinding
import app.settings.notifications.AddBackupContactFragmentHiltBase
import app.settings.notifications.ToEmailValidationNestedDest
import app.settings.notifications.ToPhoneValidationNestedDest
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination

/**
 * A [Fragment] subclass that allows the user to choose the method by which they will add a new backup contact.
 */
class AddBackupContactFragment : AddBackupContactFragmentHiltBase() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no reference to
     * a destroyed view hierarchy.
     */
    private var _binding: TwoButtonBaseBinding? = null
    private val binding
        get() = _binding ?: throw IllegalStateException("_binding is required but was not initialized")

    /**
     * Resolved lazily on first use, which is a button click after the fragment is attached to its
     * navigation host.
     */
    private val navController by lazy { findNavController() }

    /**
     * onCreateView override.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = TwoButtonBaseBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    /**
     * onDestroyView override to null out bindings.
     */
    override fun onDestroyView() {
        // Cleared before calling super, so any later read of binding throws instead of touching
        // the old views.
        _binding = null
        super.onDestroyView()
    }

    /**
     * onViewCreated override.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties data-binding observation to the view's lifecycle rather than the fragment's, which
        // can outlive the view.
        binding.lifecycleOwner = viewLifecycleOwner

        // set up button drawables
        val phoneDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cell_black_24dp)
        // The same chevron drawable is used as the end drawable on both buttons; a null from
        // getDrawable just leaves that side empty.
        val navDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_chevron_black_24dp)
        val emailDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.email_48)

        with(binding) {
            btnAddPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(phoneDrawable, null, navDrawable, null)
            btnAddEmail.setCompoundDrawablesWithIntrinsicBounds(emailDrawable, null, navDrawable, null)
        }

        // adding a phone contact
        ClickUtils.setOnSafeClickListener(binding.btnAddPhoneNumber) {
            // The bundle from ToPhoneValidationNestedDest carries the backup-contact visibility
            // value with the phone title and subtitle strings, resolved at click time.
            navController.navigate(
                R.id.action_to_add_backup_phone,
                ToPhoneValidationNestedDest(
                    PhoneValidationDestination.VisibilityFromBackupContact,
                    getString(R.string.backup_phone_title),
                    getString(R.string.backup_phone_subtitle)
                ).arguments
            )
        }
        // adding an email contact
        ClickUtils.setOnSafeClickListener(binding.btnAddEmail) {
            // Follows the same steps as the phone branch, using the email action, destination type
            // and email strings.
            navController.navigate(
                R.id.action_to_add_backup_email,
                ToEmailValidationNestedDest(
                    EmailValidationDestination.VisibilityFromBackupContact,
                    getString(R.string.backup_email_title),
                    getString(R.string.backup_email_subtitle)
                ).arguments
            )
        }
    }

}
