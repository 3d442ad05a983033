/*
 * Collects the view model's delegatedTasksUi into a TaskFragmentCollector built with this fragment
 * and 2.
 */
package com.melvedor.drarolio.ui.tasks

import app.ui.base3.TaskFragmentCollector

suspend fun TaskListFragment.collectDelegatedTasksUi() {
    viewModel.delegatedTasksUi.collect(TaskFragmentCollector(this, 2))
}
