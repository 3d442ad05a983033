/*
 * Shows a bottom sheet with a list of message priorities and hands the chosen one back to the
 * caller through the fragment result API. The view binding exists only between onCreateView and
 * onDestroyView, and the binding getter fails outside that window. onViewCreated expands the sheet
 * when it is shown and builds the adapter around the view model. It then feeds the adapter from
 * the view model's priorities. The set button reads the view model's priority at click time, posts
 * it, and closes the sheet.
 */
package com.melvedor.drarolio.ui.home.chat.message

import adapters.MessagePriorityAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import bindings.BottomSheetMessagePriorityTypeBinding
import chat.BaseBottomSheetDF
import util.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import com.melvedor.drarolio.utils.extensions.observe
import dagger.hilt.android.AndroidEntryPoint
import decorations.DividerDecoration
import executors.AppExecutors
import javax.inject.Inject
import util.dpToPx
import views.onClick

@AndroidEntryPoint
class MessagePrioritySelectorBottomSheetDF : BaseBottomSheetDF() {

    @Inject
    lateinit var appExecutors: AppExecutors

    private var _binding: BottomSheetMessagePriorityTypeBinding? = null
    /**
     * checkNotNull throws IllegalStateException with this message if the binding is read before
     * onCreateView or after onDestroyView.
     */
    private val binding: BottomSheetMessagePriorityTypeBinding
        get() = checkNotNull(_binding) { "view binding not initialized" }
    private var adapter: MessagePriorityAdapter? = null

    private val viewModel: MessagePrioritySelectorVM by assistedViewModels { dependency.create(it) }
    @Inject
    lateinit var dependency: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = BottomSheetMessagePriorityTypeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the adapter before dropping the binding releases the RecyclerView's hold on the
        // adapter, which references the view model.
        binding.recyclerView.adapter = null
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // To enable live updates via data-binding.
        binding.lifecycleOwner = viewLifecycleOwner

        // Expand the sheet fully once it is shown.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The !! throws NullPointerException if the dialog has no design_bottom_sheet view.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // collapsed height.
            behavior.skipCollapsed = true
        }

        // Setup `RecyclerView`.
        adapter = MessagePriorityAdapter(appExecutors, viewModel).also { adapter ->
            binding.recyclerView.run {
                setAdapter(adapter)
                addItemDecoration(DividerDecoration(
                    context.getDrawable(R.drawable.rv_divider),
                    context.dpToPx(56),
                    startWithFirstRow = false
                ))
            }
        }

        // Setup callbacks.
        binding.btnSet.onClick {
            // The value is taken when the button is pressed, so it reflects whatever the view
            // model holds at that moment.
            val selected = viewModel.priority
            setFragmentResult(
                "melvedor:request-key:selected-priority",
                bundleOf("melvedor:bundle-key:selected-priority" to selected)
            )

            // The result is posted before dismissing, so the listener for the request key gets it
            // as the sheet closes.
            dismiss()
        }

        // Setup observers.
        viewModel.priorities.observe(viewLifecycleOwner) {
            // The observer is registered after the adapter is built, so the first emission already
            // finds a non-null adapter.
            adapter?.setItems(it)
        }
    }
}
