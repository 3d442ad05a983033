/*
 * Shows the task list as one RecyclerView made of a header, the assigned tasks, a footer and a
 * secondary task list, all backed by the activity-scoped TaskListVM. When the view is created, the
 * adapters, the action-mode callback and the new-task button are built first, and then
 * registerCollectors attaches flows that feed the list, start or end the multi-select action mode,
 * and open tapped tasks through an activity-result launcher. The refresh menu item pushes a signal
 * into the view model's taskUpdates.
 */
package com.melvedor.drarolio.ui.tasks

import app.adapter.delegate.TextItemAdapter
import app.analytics.events.ScreenTrackable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.e0_2
import androidx.recyclerview.widget.ConcatAdapter
import app.callback.DispatchingCallback
import app.chatlist.ActionLambda
import com.melvedor.drarolio.R
import app.databinding.TaskListBinding
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.model.ExecutorHolder
import app.ui.base3.HiltFragmentBase
import app.ui.base3.TaskListAdapter
import util.onClick
import kotlinx.coroutines.launch

class TaskListFragment(
    private val appExecutors: ExecutorHolder
) : HiltFragmentBase(), ScreenTrackable {

    override val screenName: String get() = "DrarolioTaskListView"

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws IllegalStateException.
     */
    private var _binding: TaskListBinding? = null
    private val binding: TaskListBinding
        get() = _binding ?: throw IllegalStateException("_binding is required but was null")

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance.
     */
    val viewModel by activityViewModels<TaskListVM>()

    internal lateinit var assignedTaskListAdapter: TaskListAdapter
    internal lateinit var secondaryTaskListAdapter: TaskListAdapter

    internal val headerAdapter = TextItemAdapter()
    internal val footerAdapter = TextItemAdapter()

    /**
     * The live selection action mode, if any; it is finished on stop and when selection turns off.
     */
    internal var subscription: ActionMode? = null

    internal lateinit var listHelper: TaskActionModeCallback

    /**
     * Registered while the fragment is constructed, since activity-result launchers must exist
     * before the fragment reaches STARTED.
     */
    internal val activityResultLauncher = registerForActivityResult(e0_2(5), DispatchingCallback(this, 20))

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the refresh item is not
        // shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_task_list_refresh, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = TaskListBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        // Detaches the adapter before the binding is released so the RecyclerView stops holding
        // the adapters after the view is gone.
        binding.taskList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menuItemRefresh -> {
            // tryEmit does not suspend, so it can be called from this non-coroutine menu callback.
            viewModel.taskUpdates.tryEmit(Unit)
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        subscription?.finish()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@TaskListFragment.viewModel

            // Both task adapters share one set of callbacks and one selection flow, so a long
            // press or tap behaves the same in either section.
            val actions = TaskListAdapter.OnInteract(
                this@TaskListFragment.viewModel::enableMultiSelect,
                this@TaskListFragment.viewModel::openTask
            )

            assignedTaskListAdapter = TaskListAdapter(
                appExecutors,
                viewLifecycleOwner,
                multiSelectEnabled = this@TaskListFragment.viewModel.selectionEnabledFlow,
                actor = actions
            )

            secondaryTaskListAdapter = TaskListAdapter(
                appExecutors,
                viewLifecycleOwner,
                multiSelectEnabled = this@TaskListFragment.viewModel.selectionEnabledFlow,
                actor = actions
            )

            // The order of adapters sets the on-screen order: header, assigned tasks, footer, then
            // secondary tasks.
            taskList.adapter = ConcatAdapter(
                headerAdapter,
                assignedTaskListAdapter,
                footerAdapter,
                secondaryTaskListAdapter,
            )

            // Has to be assigned before registerCollectors runs, because the selection collector
            // passes it to startSupportActionMode.
            listHelper = TaskActionModeCallback(this@TaskListFragment)

            fabNewTask.onClick(ActionLambda(this@TaskListFragment, 24))
        }
        registerCollectors()
    }

    // Starts or finishes the selection action mode while the view is started
    private fun registerCollectors() {
        viewLifecycleOwner.repeatWhenStartedDefault {
            // The first two collectors run in their own child coroutines, while
            // collectDelegatedTasks runs directly in the block; all three are cancelled when the
            // view stops.
            launch { collectAssignedTasks() }
            launch { collectTaskDeletedEvents() }
            collectDelegatedTasks()
        }
        viewLifecycleOwner.repeatWhenStartedDefault {
            viewModel.selectionEnabledFlow.collect { enabled ->
                if (enabled) {
                    // Each true emission starts a new action mode and replaces the stored
                    // reference.
                    subscription = (requireActivity() as AppCompatActivity).startSupportActionMode(listHelper)
                } else {
                    subscription?.finish()
                }
            }
        }
        // A tapped task opens in the task screen; the result comes back through the launcher.
        viewLifecycleOwner.repeatWhenStartedDefault {
            viewModel.openTaskEventsFlow.collect { task ->
                activityResultLauncher.launch(requireContext().taskScreenIntent(task))
            }
        }
    }
}
