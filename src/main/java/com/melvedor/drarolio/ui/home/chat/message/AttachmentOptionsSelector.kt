/*
 * Shows a bottom sheet of attachment options and reports the one picked back through the fragment
 * result API. The view model supplies the list, filtered by an exclusion list this fragment pushes
 * into it when the view is created. The adapter forwards clicks to the view model, which re-emits
 * them as selection events. Each selection collected here is packed into a Bundle under the
 * AttachmentOptionsContract keys, and then the sheet dismisses itself.
 */
package com.melvedor.drarolio.ui.home.chat.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.chat.message.models.AttachmentOption
import androidx.core.content.ContextCompat
import app.databinding.RecyclerHolder
import decoration.DividerOrientation
import kotlinx.coroutines.launch
import recyclerAdapters.AttachmentOptionsAdapter
import util.BaseBottomSheetFragment
import app.util.BottomSheetShowListener
import app.util.CommonUtils

class AttachmentOptionsSelector : BaseBottomSheetFragment() {
    private val viewModel by viewModels<AttachmentOptionsSelectorVM>()
    // Options that are not offered in this selector
    private val optionsLazy = lazy(LazyThreadSafetyMode.NONE) {
        emptyList<AttachmentOption>()
    }
    /**
     * Set only between onCreateView and onDestroyView; the checkNotNull calls throw
     * IllegalStateException if it is read outside that window.
     */
    private var binding: RecyclerHolder? = null
    private var adapter: AttachmentOptionsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerHolder.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The RecyclerView's adapter is cleared before the binding is dropped, so the destroyed
        // view hierarchy no longer refers to the adapter built with viewLifecycleOwner.
        checkNotNull(binding) { "_binding is required but wasn't initialized" }.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(binding) { "_binding is required but wasn't initialized" }
        // Clicks reach the view model through the selectorViewModel parameter, which turns them into
        // selections.
        val adapter = AttachmentOptionsAdapter(
                        lifecycleOwner = viewLifecycleOwner,
                        selectorViewModel = viewModel
                )
        this.adapter = adapter
        binding.recyclerView.apply {
            this.adapter = adapter
            addItemDecoration(
                            DividerOrientation(
                                            ContextCompat.getDrawable(
                                                            context,
                                                            R.drawable.consent_divider
                                                    ),
                                            CommonUtils.dpToPx(context, 56),
                                            false
                                    )
                    )
        }
        dialog?.setOnShowListener(BottomSheetShowListener())
        // Because optionsLazy yields an empty list, nothing is excluded and every AttachmentOption
        // value reaches the adapter; putting one option in that list would hide just that one.
        viewModel.optionsState.value = optionsLazy.value
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return; the
            // StateFlow replays its latest exclusion list, so the adapter receives the current
            // filtered list again.
            viewModel.options.flowWithLifecycle(
                            viewLifecycleOwner.lifecycle,
                            Lifecycle.State.STARTED
                    )
                    .collect { adapter.submitList(it) }
        }
        // Each selection is stored in the Bundle as a Serializable enum value under the contract's
        // bundle key; the listener must register for the contract's request key to receive it.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.selections.collect { selection ->
                setFragmentResult(
                                requestKey =
                                                AttachmentOptionsContract
                                                        .RESULT_ATTACHMENT_OPTION_SELECTOR,
                                result =
                                                bundleOf(
                                                        AttachmentOptionsContract
                                                                .RESULT_ATTACHMENT_OPTION_SELECTED to
                                                                selection
                                                )
                        )
                dismiss()
            }
        }
    }
}

/**
 * Both keys are shared with whichever fragment listens for the result, so changing either string
 * breaks delivery.
 */
object AttachmentOptionsContract {
    const val RESULT_ATTACHMENT_OPTION_SELECTOR = "melvedor:request-key:selected-attachment-option"
    const val RESULT_ATTACHMENT_OPTION_SELECTED = "melvedor:bundle-key:selected-attachment-option"
}
