/*
 * Collects the view model's delegatedTasks into a TaskFragmentCollector built with this fragment
 * and 3.
 */
package com.melvedor.drarolio.ui.tasks

import app.ui.base3.TaskFragmentCollector

suspend fun TaskListFragment.collectDelegatedTasks() {
    viewModel.delegatedTasks.collect(TaskFragmentCollector(this, 3))
}
