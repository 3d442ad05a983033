/*
 * Shows the top-level notification settings screen, bound to the activity-scoped
 * NotificationSettingsVM, with an options row that leads to the backup contact list. The binding
 * is inflated in onCreateView, cleared in onDestroyView, and read through a getter that throws
 * when it is null. onViewCreated hooks the layout to the view model, colours the nested options
 * view, and registers the navigation click.
 */
package com.melvedor.drarolio.ui.settings.notifications

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.util.ClickUtils
import com.melvedor.drarolio.R
import app.databinding.NotificationSettingsBaseBinding
import app.settings.notifications.NotificationSettingsFragmentHiltBase

/**
 * Fragment that allows the user to configure notification settings.
 */
class NotificationSettingsFragment : NotificationSettingsFragmentHiltBase() {

    /**
     * Same instance the activity and BackupContactListFragment use, since all resolve it from the
     * activity's store.
     */
    private val viewModel: NotificationSettingsVM by activityViewModels()

    private var _binding: NotificationSettingsBaseBinding? = null
    private val binding
        get() =
            _binding ?: throw IllegalStateException("_binding is required but was null")

    private val navController by lazy { findNavController() }

    /**
     * Override onCreateView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = NotificationSettingsBaseBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    /**
     * Override onDestroyView.
     */
    override fun onDestroyView() {
        // Cleared before calling super, so stale view access fails fast.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Override onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup data binding
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout's expressions access to the shared view model.
        binding.setViewModel(viewModel)

        // The nested view inside the included options layout gets a solid colorSecondary
        // background set in code.
        binding.optionsBinding.nestedBinding.background =
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorSecondary))

        // main settings button
        ClickUtils.setOnSafeClickListener(binding.optionsBinding.root) {
            // The whole options row root is the click target, not just a child view.
            navController.navigate(R.id.action_to_backup_contact_list)
        }

    }

}
