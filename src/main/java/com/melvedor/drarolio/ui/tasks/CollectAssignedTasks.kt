/*
 * Collects the view model's assignedTasks into a TaskFragmentCollector built with this fragment
 * and 1.
 */
package com.melvedor.drarolio.ui.tasks

import app.ui.base3.TaskFragmentCollector

suspend fun TaskListFragment.collectAssignedTasks() {
    viewModel.assignedTasks.collect(TaskFragmentCollector(this, 1))
}
