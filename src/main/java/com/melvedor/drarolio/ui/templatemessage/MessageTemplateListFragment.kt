/*
 * Shows one page of message templates in a list and keeps it in sync with shared view-model state.
 * onCreate copies the page from the arguments into the fragment's view model. onViewCreated binds
 * the layout, builds the adapter and wires two groups of collectors: activity-level template and
 * search-query flows go to collectors built on the fragment view model, and the fragment's own
 * template flows drive collectors that update this fragment's list. onDestroyView detaches the
 * list before dropping the binding.
 */
package com.melvedor.drarolio.ui.templatemessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.MessageTemplateListBinding3 as MessageTemplateListBinding
import app.decoration.DrawableItemDecoration
import app.flow.dispatch.HiltListFragment
import app.flow.dispatch.TemplateListAdapterUpdater
import app.flow.dispatch.TemplateListFlowAdapter
import app.message.adapters.TemplateListItemDelegate
import app.model.ExecutorHolder
import app.scroll.ScrollListener
import app.util.ClickUtils
import app.util.CommonUtils
import androidx.core.content.ContextCompat
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.home.chat.message.models.MessageTemplateListPage
import com.melvedor.drarolio.utils.extensions.repeatWhenCreated
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import kotlinx.coroutines.launch

class MessageTemplateListFragment : HiltListFragment() {

    /**
     * Must be assigned before onViewCreated, which passes it to the adapter; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appExecutors: ExecutorHolder

    internal val fragmentViewModel by viewModels<MessageTemplateListFragmentVM>()
    internal val activityViewModel by activityViewModels<MessageTemplateListActivityVM>()

    /** The page's own view model, under the name its binding and scroll listener use. */
    internal val viewModel: MessageTemplateListFragmentVM
        get() = fragmentViewModel

    /**
     * Created once per fragment instance, so it survives view recreation and has to be removed
     * from each old list in onDestroyView.
     */
    private val scrollListener = ScrollListener(this, 6)
    private var _binding: MessageTemplateListBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding ?: error("_binding not initialized")

    /**
     * A new delegate is built on every onViewCreated, so a recreated view never reuses the
     * previous one.
     */
    var adapter: TemplateListItemDelegate? = null

    /** The list's adapter while the view exists (set in onViewCreated). */
    internal val templateListAdapter: TemplateListItemDelegate
        get() = checkNotNull(adapter) { "adapter is set only while the view exists" }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing entry fails with IllegalArgumentException; a value of another type fails at
        // the cast below with ClassCastException.
        val page = requireArguments().getSerializable("melvedor:message-template-pages:args-bundle")
            ?: throw IllegalArgumentException("melvedor:message-template-pages:args-bundle not set")
        // Only sets the page the first time; a restored view model keeps its own.
        fragmentViewModel.pageState
            .compareAndSet(MessageTemplateListPage.FAVORITES, page as MessageTemplateListPage)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = MessageTemplateListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before the binding is cleared, because the binding getter throws once it is null.
        binding.templateList.apply {
            adapter = null
            removeOnScrollListener(scrollListener)
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = fragmentViewModel
            this@MessageTemplateListFragment.adapter = TemplateListItemDelegate(appExecutors, activityViewModel)
            templateList.apply {
                adapter = this@MessageTemplateListFragment.adapter

                // Adds a divider between rows whose start is inset by 56 dp, converted to pixels
                // for this context.
                val drawable = ContextCompat.getDrawable(context, R.drawable.div_line1)
                val startPadding = CommonUtils.dpToPx(context, 56)
                addItemDecoration(DrawableItemDecoration(drawable, startPadding, false))

                addOnScrollListener(scrollListener)
            }
        }

        // The second argument selects which update the collector applies.
        viewLifecycleOwner.repeatWhenCreated {
            launch { activityViewModel.allTemplates.collect(TemplateListFlowAdapter(fragmentViewModel, 0)) }

            launch { activityViewModel.searchQueryFlow.collect(TemplateListFlowAdapter(fragmentViewModel, 1)) }
        }

        // The list is only updated while the view is at least started.
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch { fragmentViewModel.templates.collect(TemplateListAdapterUpdater(this@MessageTemplateListFragment, 0)) }

            launch { fragmentViewModel.filteredTemplates.collect(TemplateListAdapterUpdater(this@MessageTemplateListFragment, 1)) }
        }

        // The listener receives the fragment itself, so it can reach both view models through it.
        ClickUtils.setClickListener(binding.nestedBinding.btnAction, MessageTemplateListClickListener(this))
    }
}
