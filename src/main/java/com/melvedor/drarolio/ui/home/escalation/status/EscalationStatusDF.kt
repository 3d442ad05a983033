/*
 * Shows an escalation's status in a dialog whose list joins a banner row and a footer row,
 * data-bound to EscalationStatusVM built from the fragment arguments. Observed LiveData refresh
 * the footer, show error toasts and close the dialog. On an ENDED escalation or a close event, the
 * current state is posted as a fragment result before dismissing.
 */
package com.melvedor.drarolio.ui.home.escalation.status

import m8.ChatMessageAdapter
import m8.ClickableItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ConcatAdapter
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.escalation.models.EscalationState
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EscalationStatusBinding
import safeclick.setSafeClickListener
import extensions.showToast
import javax.inject.Inject
import app.api.errors.DateFormatter.setFragmentResult as sendResult
import app.di2.PublicUserSelections
import app.util.setWindowAnimations
import ui.home.escalation.EscalationStatusAction
import ui.home.escalation.HiltStatusFragmentBase

@AndroidEntryPoint
class EscalationStatusDialogFragment : HiltStatusFragmentBase() {
    
    /**
     * Set only between onCreateView and onDestroyView; requireBinding throws outside that window.
     */
    private var binding: EscalationStatusBinding? = null
    
    @Inject
    lateinit var appSettings: PublicUserSelections
    
    private lateinit var concatAdapter: ConcatAdapter
    
    internal lateinit var bannerAdapter: ChatMessageAdapter
    internal lateinit var footerAdapter: ClickableItemAdapter
    
    internal val requireBinding: EscalationStatusBinding
        get() = checkNotNull(binding) { "_binding is required but was null" }
    
    /**
     * Created lazily on first access by the injected appSettings from requireArguments(), so the
     * fragment must be given arguments before the view model is touched.
     */
    val viewModel: EscalationStatusVM by assistedViewModels {
        appSettings.create(requireArguments())
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for the no-title style and theme
        // to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AES_Dialog)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EscalationStatusBinding.inflate(inflater, container, false)
        return requireBinding.root
    }
    
    override fun onDestroyView() {
        // Detach the adapters while the binding still exists; once binding is set to null,
        // requireBinding would throw.
        requireBinding.itemList.adapter = null
        binding = null
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        requireBinding.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        
        dialog?.setWindowAnimations(R.style.Theme_AES_SlideAnimations)
        
        bannerAdapter = ChatMessageAdapter(requireContext(), viewModel.bannerText)
        
        // The footer starts empty and is filled through update once endUiState emits an
        // escalation.
        footerAdapter = ClickableItemAdapter(null)
        
        // Banner rows come first and footer rows after them, in one RecyclerView.
        concatAdapter = ConcatAdapter(bannerAdapter, footerAdapter)
        requireBinding.itemList.adapter = concatAdapter
        
        requireBinding.header.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        
        requireBinding.footer.button.setSafeClickListener {
            dismiss()
        }
        // ending the escalation needs a confirmation first
        requireBinding.primaryButton.setSafeClickListener(EscalationStatusAction(this, 1))
        
        viewModel.endUiState.observe(viewLifecycleOwner) {
            // the binding shows the escalation and the banner row holds it
            EscalationStatusAction(this, 2).invoke(it)
            footerAdapter.update(it)
        }
        
        viewModel.dismissState.observe(viewLifecycleOwner) {
            // dismissState is non-null only for an ENDED escalation, so ending the escalation
            // closes the dialog and reports ENDED.
            if (it != null) {
                returnResultAndDismiss()
            }
        }
        
        // startUiState carries the error message resource of a failed start or end request.
        viewModel.startUiState.observe(viewLifecycleOwner, this::showToast)
        
        viewModel.openChatEvent.observe(viewLifecycleOwner, this::openChat)
        
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // close and return result to source fragment
            returnResultAndDismiss()
        }
    }
    
    /**
     * Only closes the dialog when the view model asks to open a chat.
     */
    private fun openChat(chat: Chat) {
        dismiss()
    }
    
    internal fun returnResultAndDismiss() {
        // With no escalation loaded yet, the reported state falls back to UNKNOWN_.
        val state = viewModel.endUiState.value?.state ?: EscalationState.UNKNOWN_
        sendResult(
            bundleOf("melvedor:bundle-key:escalation-state" to state),
            this,
            "melvedor:request-key:escalation-state"
        )
        dismiss()
    }
}
