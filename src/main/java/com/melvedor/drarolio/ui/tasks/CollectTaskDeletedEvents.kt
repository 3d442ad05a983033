/*
 * Collects the view model's taskDeletedEventsFlow into a TaskFragmentCollector built with this
 * fragment and 6.
 */
package com.melvedor.drarolio.ui.tasks

import app.ui.base3.TaskFragmentCollector

suspend fun TaskListFragment.collectTaskDeletedEvents() {
    viewModel.taskDeletedEventsFlow.collect(TaskFragmentCollector(this, 6))
}
