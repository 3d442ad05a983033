/*
 * Shows a list of priorities to choose from for a message template. onCreateView inflates a
 * binding with a RecyclerView. onViewCreated attaches a lazily built adapter, adds an inset
 * divider and registers a back-press callback. While the view's lifecycle is started, it collects
 * the fragment-scoped priority selector state and the activity-scoped template events, handing
 * both to PriorityFragmentCollector instances. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.melvedor.drarolio.ui.templatemessage

import adapters.PriorityAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.flow.dispatch.MessagePrioritySelectorVMFactory
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavController
import callback.FragmentCallback
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.chat.message.MessagePrioritySelectorVM
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.model.ExecutorHolder
import databinding.DialogFragmentListWithTextTitleBinding
import decoration.InsetDividerDecoration
import kotlinx.coroutines.launch
import navigation.addBackCallback
import app.flow.dispatch.addBackCallback
import priority.ChangeListener
import app.flow.dispatch.HiltPriorityFragment
import app.flow.dispatch.MessageTemplatePriorityFragmentArgs
import priority.PriorityFragmentCollector
import app.util.CommonUtils
import app.util.MiscUtils
import util.ViewModelFactory
import kotlin.LazyThreadSafetyMode

/** Selects the priority of a message template. */
class MessageTemplatePriorityFragment(
    internal val viewModelFactory: ViewModelFactory,
    internal val appExecutors: ExecutorHolder
) : HiltPriorityFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated and onDestroyView fail
     * through checkNotNull if it is null.
     */
    private var binding: DialogFragmentListWithTextTitleBinding? = null
    internal val navArgs by navArgs<MessageTemplatePriorityFragmentArgs>()
    /**
     * Scoped to this fragment and built by a factory that receives the fragment. templateViewModel
     * is scoped to the activity, so its state and events are shared with other fragments of that
     * activity.
     */
    internal val priorityViewModel: MessagePrioritySelectorVM by viewModels { MessagePrioritySelectorVMFactory(this) }
    internal val templateViewModel: MessageTemplateVM by activityViewModels()

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first read must come from a single thread;
     * here that is onViewCreated on the main thread.
     */
    internal val adapter by lazy(LazyThreadSafetyMode.NONE, ChangeListener(this, 0))

    private val secondaryAdapter by lazy(LazyThreadSafetyMode.NONE, ChangeListener(this, 1))

    /** The step's NavController (the second lazy value); the back press pops the step through it. */
    internal val navController: NavController get() = secondaryAdapter as NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFragmentListWithTextTitleBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is dropped; otherwise the old RecyclerView stays referenced.
        checkNotNull(binding) { "_binding is required but was null" }.rv.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(binding) { "_binding is required but was null" }
        // The same lazy adapter instance is reattached each time the view is recreated.
        binding.rv.adapter = adapter as PriorityAdapter
        // 56 dp converted to pixels for the screen density, e.g. 168 px at density 3.0. It is
        // passed as the inset for each divider.
        val divider = CommonUtils.dpToPx(binding.rv.context, 56)
        binding.rv.addItemDecoration(
            InsetDividerDecoration(
                androidx.appcompat.content.res.AppCompatResources.getDrawable(binding.rv.context, R.drawable.recyle_view_divider_white),
                divider, false
            )
        )

        // The callback is registered with viewLifecycleOwner, so it is tied to the view's lifetime
        // rather than the fragment's.
        MiscUtils.getBackPressedDispatcher(this)
            .addBackCallback(viewLifecycleOwner, FragmentCallback(this, 29))

        // Each collect suspends until its flow ends, so each stream gets its own launch to be
        // collected at the same time.
        repeatWhenStartedDefault(viewLifecycleOwner) {
            launch {
                priorityViewModel.priorityState.collect(
                    PriorityFragmentCollector(this@MessageTemplatePriorityFragment, 0)
                )
            }
            launch {
                // Because the view model is activity-scoped, events raised from other screens of
                // the activity also arrive here while this view is started.
                templateViewModel.events.collect(
                    PriorityFragmentCollector(this@MessageTemplatePriorityFragment, 1)
                )
            }
        }
    }
}
