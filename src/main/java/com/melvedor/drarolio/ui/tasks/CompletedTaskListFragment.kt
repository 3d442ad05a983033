/*
 * Shows the completed tasks in a RecyclerView, using a view model that is shared with the hosting
 * activity. onCreateView inflates the binding. onViewCreated sets the binding variables and puts a
 * TaskListAdapter behind a placeholder adapter inside a ConcatAdapter. It then starts two
 * collectors: one sends completed tasks to the adapter, and one opens the task screen on open
 * events. onDestroyView detaches the adapter and drops the binding, so `binding` may be read only
 * between onCreateView and onDestroyView.
 */
package com.melvedor.drarolio.ui.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.databinding.TaskListBinding
import executors.AppExecutors
import app.ui.base3.TaskListAdapter.OnInteract
import app.adapter.delegate.TextItemAdapter
import tasklist.BaseLazyFragment
import app.ui.base3.TaskListAdapter

class CompletedTaskListFragment(private val appExecutors: AppExecutors) :
    BaseLazyFragment() {

    private var _binding: TaskListBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws IllegalStateException with
     * the given message.
     */
    private val binding: TaskListBinding
        get() = checkNotNull(_binding) { "_binding is required but was null" }


    /**
     * The view model is scoped to the activity, so this fragment and the activity's other
     * fragments share one instance.
     */
    val taskListViewModel: TaskListVM by activityViewModels()
    private var taskAdapter: TaskListAdapter? = null
    internal val placeholderAdapter = TextItemAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = TaskListBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // This has to run before `_binding` is cleared, because the `binding` getter would throw
        // afterwards. Detaching stops the destroyed RecyclerView from holding on to the adapter.
        binding.taskList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = taskListViewModel
            // These are the starting flags before any task list arrives. executePendingBindings
            // applies them at once instead of waiting for the next frame.
            isLoading = true
            isEmpty = true
            executePendingBindings()
        }

        val actions = taskListViewModel::openTask

        // The first callback does nothing. Tapping a row calls openTask, and the view model
        // answers through openTaskEventsFlow, which is collected below.
        val interaction =
            OnInteract(
                {},
                actions
            )

        val adapter = TaskListAdapter(
            appExecutors = appExecutors,
            lifecycleOwner = viewLifecycleOwner,
            multiSelectEnabled = taskListViewModel.selectionEnabledFlow,
            actor = interaction
        )
        taskAdapter = adapter

        // ConcatAdapter shows its adapters in order, so placeholder items come before the task
        // rows.
        binding.taskList.adapter = ConcatAdapter(placeholderAdapter, adapter)

        registerCollectors()
    }

    private fun registerCollectors() {
        repeatWhenStartedDefault(viewLifecycleOwner) {
            // Each emission replaces the whole list in the adapter. Collection runs only while the
            // view lifecycle is started, as the helper's name says.
            taskListViewModel.completedTasks.collect { tasks ->
                taskAdapter?.submitList(tasks)
            }
        }
        // A tapped completed task opens in the task screen.
        repeatWhenStartedDefault(viewLifecycleOwner) {
            taskListViewModel.openTaskEventsFlow.collect { task ->
                startActivity(requireContext().taskScreenIntent(task))
            }
        }
    }

}
