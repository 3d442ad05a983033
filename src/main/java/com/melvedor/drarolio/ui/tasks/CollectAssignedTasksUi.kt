/*
 * Collects the view model's assignedTasksUi into a TaskFragmentCollector built with this fragment
 * and 0.
 */
package com.melvedor.drarolio.ui.tasks

import app.ui.base3.TaskFragmentCollector

suspend fun TaskListFragment.collectAssignedTasksUi() {
    viewModel.assignedTasksUi.collect(TaskFragmentCollector(this, 0))
}
