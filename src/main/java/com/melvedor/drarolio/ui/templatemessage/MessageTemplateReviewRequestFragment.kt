package com.melvedor.drarolio.ui.templatemessage

import app.message.adapters.ConversationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import backnavigation.addBackCallback
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import conversation.ConversationTypeVisitor
import app.databinding.MessageTemplateEmptyBinding
import app.ui.base.DialogManager
import fragmentutils.getBackPressedDispatcher
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import app.flow.dispatch.HiltReviewRequestFragment
import toast.showToast

/**
 * Fragment that shows a template message request for review and lets the user acknowledge it.
 */
class MessageTemplateReviewRequestFragment(
    private val typeFactory: ConversationTypeVisitor,
    internal val alertDialogHelper: DialogManager,
    dateWithMonthShortFormatter: DateTimeFormatter,
    internal val logger: Logger2,
) : HiltReviewRequestFragment() {

    private var _binding: MessageTemplateEmptyBinding? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, so it is usable only while the
     * view exists.
     */
    private val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    val viewModel by activityViewModels<MessageTemplateVM>()

    private val listAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ConversationAdapter(typeFactory, dateWithMonthShortFormatter, viewModel::onMediaClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MessageTemplateEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter is detached before _binding is cleared, because binding throws once _binding is
     * null. The lazy listAdapter outlives each view, so the old RecyclerView must not keep holding
     * it.
     */
    override fun onDestroyView() {
        // The view model is scoped to the activity and outlives this view, so the pending send is
        // cancelled here when the user leaves the review, but kept across a rotation.
        if (!requireActivity().isChangingConfigurations) viewModel.sendJob?.cancel()
        binding.list.adapter = null
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Stays empty until reviewState first emits.
        binding.isEmpty = true
        binding.list.adapter = listAdapter
        // The priority button opens the priority step at the request's current priority.
        binding.button.setOnClickListener {
            findNavController().navigate(R.id.action_review_request_to_priority, bundleOf("priority" to viewModel.priority.value))
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view.
        addBackCallback(getBackPressedDispatcher(this), viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        viewLifecycleOwner.repeatWhenStartedDefault {
            launch {
                // Items always come from the request fields, and nothing is submitted until both
                // flows have emitted.
                viewModel.reviewRequestFields
                    .combine(viewModel.sendStatus) { _, state -> state }
                    .collect { listAdapter.submitList(viewModel.reviewRequestItems) }
            }

            launch {
                // The left button (previous) in the screen's mode.
                viewModel.messages
                    .map { viewModel.sendStatus.first() }
                    .collect(MessageTemplateReviewRequestCollector(this@MessageTemplateReviewRequestFragment, 0))
            }

            launch {
                // The right button (next) in the screen's mode: sends a new request, or answers one.
                viewModel.events
                    .map { viewModel.sendStatus.first() }
                    .collect(MessageTemplateReviewRequestCollector(this@MessageTemplateReviewRequestFragment, 1))
            }

            launch {
                viewModel.reviewState
                    .collect { state -> binding.isEmpty = state.isEmpty() }
            }

            launch {
                viewModel.errorMessages
                    .onEach(this@MessageTemplateReviewRequestFragment::showToast)
                    .collect()
            }
        }
    }
}
