/*
 * Feeds the fragment's view model flows, UI state and completed tasks, into TaskListCollector
 * instances numbered 0 and 1 until the given scope is cancelled.
 */
package com.melvedor.drarolio.ui.tasks

import app.ui.base3.TaskListCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object CompletedTaskListFragmentCollectors {
    // Collects the view model's flows into the fragment, one coroutine per flow
    fun registerCollectors(completedTaskListFragment: CompletedTaskListFragment, coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            completedTaskListFragment.taskListViewModel.uiState.collect(TaskListCollector(completedTaskListFragment, 0))
        }
        // This needs its own launch because collect suspends while the first flow stays open.
        coroutineScope.launch {
            completedTaskListFragment.taskListViewModel.completedTasks.collect(TaskListCollector(completedTaskListFragment, 1))
        }
    }
}
