/*
 * Presents a non-cancelable dialog where the user turns the MESSAGE and ALT_CONTACT work-status
 * reset options on or off, starting from the options passed in its arguments. Each toggle change
 * is mirrored into the fragment-scoped UpdateStatusPreferenceVM. Save opens a confirmation dialog
 * through the activity-scoped MainViewModel, and confirming hands the VM's current set to
 * MainViewModel.saveStatusPreference. When MainViewModel then emits a SavedStatusPreference event,
 * the fragment navigates to updateUserStatusDF, passing along the saved options and its own
 * statusChoices.
 */
package com.melvedor.drarolio.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import databinding.TextToggleBinding
import statusui.UpdateStatusPreferenceDF
import app.util.setWindowAnimations
import viewutils.setOnClick
import com.melvedor.drarolio.ui.widget.setOnCheckedChangeListener

class UpdateStatusPreferenceBottomSheetDF : UpdateStatusPreferenceDF() {
    private var _binding: TextToggleBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView has assigned _binding.
     */
    val binding get() = checkNotNull(_binding) { "_binding is required but was null" }
    internal val updateStatusViewModel: UpdateStatusPreferenceVM by viewModels()
    internal val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Read lazily, so the arguments are only consulted on first access, in onViewCreated.
     */
    private val selectedOptions: List<WorkStatusResetOption> by lazy { arguments.selectedOptions }
    val statusChoices: List<StatusChoices> by lazy { arguments.statusChoices }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        check(requireActivity() is HomeActivity) { "Can only be used inside of MainActivity!" }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TextToggleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer close the dialog, so it closes only through
        // btnBack or a confirmed save.
        isCancelable = false
        binding.lifecycleOwner = viewLifecycleOwner

        dialog?.setWindowAnimations(R.style.Dialog_Animation_right_to_left)

        binding.altContactItem.toggle.isChecked = selectedOptions.contains(WorkStatusResetOption.ALT_CONTACT)
        binding.messageItem.toggle.isChecked = selectedOptions.contains(WorkStatusResetOption.MESSAGE)
        // The VM holds a set, so seeding it again with the same options adds no duplicates.
        updateStatusViewModel.selectOptions(selectedOptions)

        binding.btnBack.setOnClick {
            dismiss()
        }
        binding.btnSave.setOnClick {
            // Nothing is saved until the user confirms; cancelling leaves the selection in the VM
            // and keeps this sheet open.
            mainViewModel.openDialog(
                title = getString(R.string.are_you_sure_set_status_work),
                message = getString(R.string.are_you_sure_alternate_contact_message),
                allowCancel = false,
                positiveButtonText = getString(R.string.confirm),
                negativeButtonText = getString(R.string.title_cancel),
                positiveButtonAction = {
                    mainViewModel.saveStatusPreference(updateStatusViewModel.selectedOptions)
                    dismiss()
                },
            )

        }

        // Checking adds MESSAGE to the VM's set and unchecking removes it; ALT_CONTACT below works
        // the same way.
        binding.messageItem.toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) updateStatusViewModel.selectOption(WorkStatusResetOption.MESSAGE) else updateStatusViewModel.deselectOption(
                WorkStatusResetOption.MESSAGE
            )
        }
        binding.altContactItem.toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) updateStatusViewModel.selectOption(WorkStatusResetOption.ALT_CONTACT) else updateStatusViewModel.deselectOption(
                WorkStatusResetOption.ALT_CONTACT
            )
        }

        // Only SavedStatusPreference events are acted on, and navigation uses the options carried
        // by the event rather than the VM's set.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            mainViewModel.navigationEventsFlow.collect {
                if (it is NavigationEvent.SavedStatusPreference) {
                    findNavController().navigate(
                        R.id.updateUserStatusDF,
                        updateStatusArgumentsBundle(it.selectedOptions, statusChoices)
                    )
                }
            }
        }

    }

}
