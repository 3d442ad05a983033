/*
 * Collects the view model's selectedTasksFlow into a TaskFragmentCollector built with this
 * fragment and 4.
 */
package com.melvedor.drarolio.ui.tasks

import app.ui.base3.TaskFragmentCollector

suspend fun TaskListFragment.collectSelectedTasks() {
    viewModel.selectedTasksFlow.collect(TaskFragmentCollector(this, 4))
}
