/*
 * Shows a dialog fragment whose layout is data-bound to InviteUserToOrganizationVM and reacts to
 * that view model's event flows. Once the view exists, the fragment wires its click and navigation
 * handlers and then collects five flows in parallel. Invite events show a confirmation dialog.
 * Share and dismiss events go to InviteCollector instances. Navigation events hand the recipients
 * back to the caller as a fragment result and close the dialog.
 */
package com.melvedor.drarolio.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.callback.ActionHandler
import clicks.setClickAction
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InviteUserBinding
import app.databinding.edtAddress
import app.databinding.boxAddress
import app.flow.ChipCloseListener
import app.flow.FlowTransformCollector
import app.flow.InviteCollector
import app.flow.InviteUserToOrganizationBaseFragment
import app.ui.base.DialogManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.auth.query.FlowMapper
import app.ui.onboarding.TaskRunner
import app.util.setWindowAnimations
import app.databinding.boxAddress
import app.databinding.edtAddress

@AndroidEntryPoint
class InviteUserToOrganizationDF : InviteUserToOrganizationBaseFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so it does not keep a
     * destroyed view alive.
     */
    private var _binding: InviteUserBinding? = null

    /**
     * Reading this outside that window throws IllegalStateException with the given message.
     */
    internal val binding get() = checkNotNull(_binding) { "_binding is not initialized" }

    internal val viewModel:InviteUserToOrganizationVM by viewModels()

    @Inject
    lateinit var dialogHelper : DialogManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before the dialog is built;
        // STYLE_NO_TITLE removes the dialog's title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Widget_InviteUserDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = InviteUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no reference to the old view hierarchy survives the view's
        // destruction.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, binding expressions would not refresh from the view model's
        // observable values.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        dialog?.setWindowAnimations(R.style.Theme_Widget_Animation_Slide)


        // The TaskRunner is posted to the address field's queue and runs 400 ms later on the main
        // thread.
        binding.edtAddress.postDelayed(
            TaskRunner(this, 2), 400)

        binding.boxAddress.setClickAction(ActionHandler(this, 5))


        binding.toolbar.setNavigationOnClickListener(
            ChipCloseListener(this, 1))

        // Each launch collects in its own coroutine, so a slow or suspended collector does not
        // stall the other flows.
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch {
                // Selected contacts pass through the mapping collector before reaching the view
                viewModel.selectedContactsFlow.collect(
                    FlowTransformCollector(
                        0,
                        FlowMapper(InviteCollector(this@InviteUserToOrganizationDF, 0), 15),
                        this@InviteUserToOrganizationDF
                    )
                )
            }

            launch {
                viewModel.inviteEventsFlow.collect {

                    // The emitted value is ignored; every invite event shows the same confirmation
                    // dialog.
                    dialogHelper.showConfirmDialog(
                        viewLifecycleOwner,
                        getString(R.string.title_invite_users_success),
                        getString(R.string.message_invite_users_success),
                        getString(R.string.ll_OK))
                }
            }
            launch {
                viewModel.shareEventsFlow.collect(
                    InviteCollector(this@InviteUserToOrganizationDF, 1)
                )
            }

            launch {
                viewModel.dismissEventsFlow.collect(
                    InviteCollector(this@InviteUserToOrganizationDF, 2)
                )
            }

            launch {
                viewModel.navigationEventsFlow.collect {
                    // The result is set before dismiss() so it is already stored when the fragment
                    // leaves. The listener must use this request key and read the recipients under
                    // the bundle key.
                    setFragmentResult("hypecareapp:request-key:recipients", bundleOf(
                        "melvedor:bundle-key:recipients" to it))
                    dismiss()
                }
            }
        }

    }

}
