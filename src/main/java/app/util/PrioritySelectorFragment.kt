/*
 * Shows a bottom sheet that lists message priorities from MessagePrioritySelectorVM. The view
 * model's priority types are collected into a list adapter that also holds the view model. The Set
 * button tells the view model selection is finished. The view model's events are forwarded to an
 * ActionLambda while the view lifecycle is started. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.ButtonRecyclerBinding
import app.chatlist.ActionLambda
import app.model.AppExecutors
import app.ui.onboarding.ActionCollector
import app.util.setOnClick
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.chat.message.MessagePrioritySelectorVM
import com.melvedor.drarolio.ui.home.chat.message.btnSet
import com.melvedor.drarolio.ui.home.chat.message.create
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import com.melvedor.drarolio.utils.extensions.collectWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import decorations.DrawableItemDecoration
import javax.inject.Inject
import recyclerAdapters.MessagePriorityAdapter
import util.ViewModelFactory

@AndroidEntryPoint
class PrioritySelectorFragment : HiltBottomSheetFragment() {
    private var _binding: ButtonRecyclerBinding? = null
    /**
     * The factory lambda runs on first access, which must come after injection has set the
     * lateinit viewModelFactory.
     */
    internal val viewModel by assistedViewModels<MessagePrioritySelectorVM> { viewModelFactory.create(it) }

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal var adapter: MessagePriorityAdapter? = null

    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding) { "view binding not initialized" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ButtonRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding is still set; reversing these lines would make
        // the binding getter throw.
        binding.list.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Makes the sheet hideable and skips the collapsed state.
        dialog?.setOnShowListener(BottomSheetShowListener.EXPANDED)

        adapter = MessagePriorityAdapter(appExecutors, viewModel)
        binding.list.adapter = adapter

        binding.list.addItemDecoration(
            DrawableItemDecoration(
                ContextCompat.getDrawable(binding.list.context, R.drawable.section_divider_drawable),
                binding.list.context.dpToPx(56),
            )
        )

        // Collection runs only while the view lifecycle is started, so updates stop when the view
        // is stopped or destroyed.
        viewModel.priorityTypes.collectWhenStarted(viewLifecycleOwner, ActionCollector(this, 20))

        binding.btnSet.setOnClick { viewModel.selectionFinished() }

        // Any event hands the picked priority to the composer and dismisses the sheet.
        viewModel.events.collectWhenStarted(viewLifecycleOwner) {
            ActionLambda(this, 8).invoke(it)
        }
    }
}
