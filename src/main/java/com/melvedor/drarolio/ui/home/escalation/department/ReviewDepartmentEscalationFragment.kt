/*
 * Shows the review step of a department escalation as one list: a header row with the escalation's
 * message, then footer rows, then one row per ladder the escalation can start on. Every row source
 * is fed from the view model's LiveData, which is observed for the view's lifetime. The view model
 * is scoped to the departmentEscalation navigation graph, so its state carries across that graph's
 * screens. Tapping a level row is passed to the view model's handleLevelClick. Leaving the review
 * by back pops the back stack, while a Chat event opens the chat and finishes the activity.
 */
package com.melvedor.drarolio.ui.home.escalation.department

import m8.ClickableItemAdapter
import m8.StringItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ConcatAdapter
import callbacks.addBackCallback
import com.melvedor.drarolio.R
import app.databinding.DepartmentEscalationBinding
import app.adapter.delegate.WidgetAdapterDelegate
import app.escalation.department.ReviewDepartmentEscalationFragmentBase
import toast.showToast
import app.util.MiscUtils
import android.content.Intent
import app.hilt.fragment2.ChatIntentInitializer
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import events.Event
import escalation.EscalationLevelVM
import escalation.EscalationMember

class ReviewDepartmentEscalationFragment : ReviewDepartmentEscalationFragmentBase() {
    private var binding: DepartmentEscalationBinding? = null
    /**
     * One instance is shared by every destination in the departmentEscalation graph for as long as
     * that graph stays on the back stack.
     */
    private val viewModel: DepartmentEscalationVM by navGraphViewModels(R.id.departmentEscalation)
    private val headerAdapter = StringItemAdapter()
    private val footerAdapter = WidgetAdapterDelegate()
    /**
     * NONE is enough because it is only read on the main thread; the controller is looked up on
     * the first back press.
     */
    private val navController by lazy(LazyThreadSafetyMode.NONE) { findNavController() }
    /**
     * Built anew in each onViewCreated, because its click callback is bound to the view model.
     */
    private var levelAdapter: ClickableItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DepartmentEscalationBinding.inflate(inflater, container, false)
        // checkNotNull throws IllegalStateException if the binding was not set.
        return checkNotNull(binding) { "_binding is required but was null" }.root
    }

    override fun onDestroyView() {
        // The header and footer adapters are fields that outlive the view, so the RecyclerView is
        // detached from them before the binding is dropped.
        checkNotNull(binding) { "_binding is required but was null" }.escalationList.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(checkNotNull(binding) { "_binding is required but was null" }) {
            // Lets the layout's binding expressions observe LiveData only while this view is
            // alive.
            lifecycleOwner = viewLifecycleOwner

            viewModel = this@ReviewDepartmentEscalationFragment.viewModel

            levelAdapter = ClickableItemAdapter(this@ReviewDepartmentEscalationFragment.viewModel::handleLevelClick)
            // ConcatAdapter shows its adapters in the order given, so footer rows sit between the
            // header and the level rows.
            escalationList.adapter = ConcatAdapter(headerAdapter, footerAdapter, levelAdapter!!)

            // The header is always a one-item list holding the escalation's message.
            headerAdapter.submitList(listOf(this@ReviewDepartmentEscalationFragment.viewModel.escalation.message))
            this@ReviewDepartmentEscalationFragment.viewModel.toastMessage.observe(
                viewLifecycleOwner,
                this@ReviewDepartmentEscalationFragment::showToast,
            )
            // Observers are bound to viewLifecycleOwner, so they are removed with the view and
            // added again when it is recreated.
            this@ReviewDepartmentEscalationFragment.viewModel.newScreen.observe(viewLifecycleOwner, ::handleNewScreen)
            this@ReviewDepartmentEscalationFragment.viewModel.reachabilityApiResponse.observe(viewLifecycleOwner, ::handleReachabilityApiResponse)
            this@ReviewDepartmentEscalationFragment.viewModel.footerList.observe(viewLifecycleOwner, ::updateFooterList)
            // The callback is removed when the view is destroyed, so back handling only applies
            // while this review is shown.
            MiscUtils.getBackPressedDispatcher(this@ReviewDepartmentEscalationFragment).addBackCallback(viewLifecycleOwner) {
                onBackPressed()
            }
        }
    }

    /** Once the escalation has started, opens its chat over the escalation screens, which close. */
    private fun handleNewScreen(event: Event<*>) {
        // Content that is not a Chat, including null, stops here without navigating.
        val chat = event.getContentIfNotHandled() as? Chat ?: return
        val intent = Intent(requireContext(), MessageActivity::class.java)
        ChatIntentInitializer(chat, 5).invoke(intent)
        startActivity(intent)
        // Finishing the hosting activity closes the escalation screens behind the newly started
        // chat.
        requireActivity().finish()
    }

    /**
     * Shows the ladders the escalation can start on as the level rows, numbered by position as the
     * view model numbers its levels, so a tapped row selects the matching starting level.
     */
    private fun handleReachabilityApiResponse(data: DepartmentEscalationLadderData) {
        // With ladders A and B, the rows are (A, 1) and (B, 2), and each row's members are all
        // EscalationMember items across every level of that ladder, in order.
        levelAdapter?.submitList(data.ladders.mapIndexed { index, ladder ->
            EscalationLevelVM(
                ladder.id,
                index + 1,
                ladder.name,
                ladder.levels.flatMap { it.members.filterIsInstance<EscalationMember>() },
                null,
            )
        })
    }

    /** Shows the footer rows (the starting-level line) under the header. */
    private fun updateFooterList(items: List<Any>) {
        footerAdapter.submitList(items)
    }

    /** Back from the review goes back to the escalation form. */
    private fun onBackPressed() {
        // The Boolean result is ignored, so nothing else happens if there is nothing to pop.
        navController.popBackStack()
    }
}
