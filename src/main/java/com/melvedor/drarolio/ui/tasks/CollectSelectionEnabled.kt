/*
 * Collects the view model's selectionEnabledFlow into a TaskFragmentCollector built with this
 * fragment and 5.
 */
package com.melvedor.drarolio.ui.tasks

import app.ui.base3.TaskFragmentCollector

suspend fun TaskListFragment.collectSelectionEnabled() {
    viewModel.selectionEnabledFlow.collect(TaskFragmentCollector(this, 5))
}
