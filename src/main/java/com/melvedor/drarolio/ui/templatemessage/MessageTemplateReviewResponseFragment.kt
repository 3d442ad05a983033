/*
 * Shows review-response items from an activity-scoped view model in a list, switches the layout's
 * empty state, pops the back stack on back press, and routes view-model events and error messages
 * to a collector and toasts. The binding exists only between onCreateView and onDestroyView, and
 * each flow collector is launched inside repeatWhenStartedDefault on the view lifecycle.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.message.adapters.ConversationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import callbacks.addBackCallback
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.databinding.MessageTemplateEmptyBinding
import app.flow.dispatch.HiltReviewResponseFragment
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import toasts.showToast
import typefactory.ConversationTypeVisitor
import app.util.MiscUtils

class MessageTemplateReviewResponseFragment @Inject constructor(
    private val typeFactory: ConversationTypeVisitor,
    dateWithMonthShortFormatter: DateTimeFormatter
) : HiltReviewResponseFragment() {

    private var _binding: MessageTemplateEmptyBinding? = null
    /**
     * Throws once onDestroyView has cleared the backing field, so view access must stay within the
     * view lifecycle.
     */
    private val binding: MessageTemplateEmptyBinding
        get() = _binding ?: error("_binding is required but was null")

    internal val viewModel: MessageTemplateVM by activityViewModels()

    /**
     * Built on first access in onViewCreated and kept with the fragment, so a recreated view
     * reattaches the same adapter.
     */
    private val listAdapter: ConversationAdapter
            by lazy(LazyThreadSafetyMode.NONE) {
                ConversationAdapter(typeFactory, dateWithMonthShortFormatter, viewModel::downloadMedia)
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MessageTemplateEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the view model's templateJob with the view, before the binding is released.
        viewModel.templateJob?.cancel()
        binding.list.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MessageTemplateReviewResponseFragment.viewModel
            // Starts non-empty until reviewResponseFields first emits.
            empty = false
            list.adapter = listAdapter
        }

        // Registered against viewLifecycleOwner, so the callback goes away with the view.
        MiscUtils.getBackPressedDispatcher(this).addBackCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }

        viewLifecycleOwner.repeatWhenStartedDefault {
            // Any emission resubmits the view model's current reviewResponseItems, not the emitted
            // value itself.
            launch { viewModel.reviewResponseFields.collect { listAdapter.submitList(viewModel.reviewResponseItems) } }
            launch {
                // Each event delivers the send status current at the press
                viewModel.events.map { viewModel.sendStatus.value }
                    .collect(MessageTemplateCollector(this@MessageTemplateReviewResponseFragment, 1))
            }
            // An empty emission sets empty to true; any element sets it back to false.
            launch { viewModel.reviewResponseFields.collect { binding.empty = it.isEmpty() } }
            launch {
                viewModel.errorMessages.onEach(this@MessageTemplateReviewResponseFragment::showToast).collect()
            }
        }
    }
}
