/*
 * Shows the active escalations in a bottom sheet and routes taps on them to a chat screen or an
 * escalation status screen. The list comes from the escalations LiveData of ActiveEscalationListVM
 * and is handed to an ActorItemAdapter. The adapter's item actions come back into handleAction
 * through an ActiveEscalationListener. When an item belongs to an organization other than the one
 * selected in the activity-scoped MainViewModel, the sheet switches organization, shows loading
 * and waits before it navigates. The listener must be assigned in onViewCreated before the adapter
 * is first read, because the adapter is built lazily from it.
 */
package com.melvedor.drarolio.ui.home.escalation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.switchOrganizationById
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusOrigin
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EscalationListBinding
import app.util.BottomSheetShowListener
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import base.BaseBottomSheetDialogFragment
import m8.ActorItemAdapter
import m8.setData
import actions.ActiveEscalationListener
import actions.EscalationInProgressAction
import actions.ListenerAction
import actions.OpenChat
import actions.OpenEscalation
import app.ui.base.DialogManager

@AndroidEntryPoint
class ActiveEscalationListBottomSheetDF : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var appNavigator: DialogManager

    private var _binding: EscalationListBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException("_binding is required but was null")
    private val vm: ActiveEscalationListVM by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Built on first read and captures whatever listener holds at that moment. The first read
     * happens in onViewCreated, just after listener is assigned; a read before that would hit an
     * uninitialized lateinit. NONE means no locking is done.
     */
    internal val adapterLazy: Lazy<ActorItemAdapter> = lazy(LazyThreadSafetyMode.NONE) { ActorItemAdapter(listener) }
    private val actorAdapter: ActorItemAdapter by adapterLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time when the host activity is not a HomeActivity.
        if (requireActivity() !is HomeActivity) {
            throw IllegalStateException("Can only be used inside of MainActivity!")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EscalationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter lives on in adapterLazy beyond the view, so it is detached before the
        // binding is released. After this, binding throws until the next onCreateView.
        binding.escalationList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = vm
            // Stores one listener both on the layout and in the fragment field. This must come
            // before the adapter is attached below, since attaching it is the first read of
            // actorAdapter.
            listener = ActiveEscalationListener(::handleAction).also { this@ActiveEscalationListBottomSheetDF.listener = it }
            escalationList.adapter = actorAdapter
            val dm = requireContext().resources.displayMetrics
            // Keeps the list at least a quarter of the screen height: a 2400 px tall screen gives
            // a 600 px minimum.
            escalationList.minimumHeight = (dm.heightPixels * 0.25).toInt()
        }
        dialog?.let { dialog ->
            dialog.setOnShowListener(BottomSheetShowListener(2))
        }

        vm.escalations.observe(viewLifecycleOwner, ::showEscalations)
    }

    private fun handleAction(action: EscalationInProgressAction) {
        when (action) {
            is OpenChat -> {
                val organizationId = action.organizationId
                // The action is ignored when the id is negative or when no organization is
                // selected yet.
                if (organizationId < 0)
                    return

                val currentOrg: Organization =
                    mainViewModel.selectedOrganization.value ?: return

                // For another organization, the sheet switches to it, shows loading, and opens the
                // chat after a fixed 2000 ms pause. The coroutine runs in the view's lifecycle
                // scope, so it is cancelled if the view is destroyed during the wait.
                if (currentOrg.id != organizationId) {
                    mainViewModel.switchOrganizationById(organizationId)
                    vm.setLoading(true)
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(2000)
                        vm.setLoading(false)
                        val chat = action.chat
                        val context = requireActivity()
                        val intent = Intent(context, MessageActivity::class.java)
                        intent.putExtra("melvedor:intent-extra:chat-id", chat.id)
                        intent.putExtra("melvedor:intent-extra:chat-type", chat.type)
                        context.startActivity(intent)
                    }
                } else {
                    // For the current organization, the chat opens right away with its id and type
                    // passed as intent extras.
                    val chat = action.chat
                    val context = requireActivity()
                    val intent = Intent(context, MessageActivity::class.java)
                    intent.putExtra("melvedor:intent-extra:chat-id", chat.id)
                    intent.putExtra("melvedor:intent-extra:chat-type", chat.type)
                    context.startActivity(intent)
                }
            }

            is OpenEscalation -> {
                val organizationId = action.organizationId
                if (organizationId < 0)
                    return

                val currentOrg: Organization =
                    mainViewModel.selectedOrganization.value ?: return

                // Follows the same flow as chats. The current organization opens the status screen
                // at once; another organization is switched to first, and the screen opens after
                // the 2000 ms pause with loading shown.
                if (currentOrg.id != organizationId) {
                    mainViewModel.switchOrganizationById(organizationId)
                    vm.setLoading(true)
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(2000)
                        vm.setLoading(false)
                        appNavigator.openEscalationStatus(
                            action.escalationId,
                            EscalationStatusOrigin.ActiveEscalationList,
                        )
                    }
                } else {
                    appNavigator.openEscalationStatus(
                        action.escalationId,
                        EscalationStatusOrigin.ActiveEscalationList,
                    )
                }
            }

            // A ListenerAction only closes the sheet.
            ListenerAction -> dismiss()
        }
    }

    private fun showEscalations(list: Collection<EscalationInProgressInternalData>) {
        actorAdapter.setData(list)
    }

    /**
     * Assigned in onViewCreated; adapterLazy reads it when the adapter is first built.
     */
    private lateinit var listener: ActiveEscalationListener
}
