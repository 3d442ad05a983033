/*
 * Starts the fragment's seven flow collectors, each in its own coroutine of the receiver scope, so
 * one suspended collect does not hold up another; cancelling the scope stops them all.
 */
package com.melvedor.drarolio.ui.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.registerCollectors(fragment: TaskListFragment) {
    launch { fragment.collectAssignedTasksUi() }
    launch { fragment.collectAssignedTasks() }
    launch { fragment.collectDelegatedTasksUi() }
    launch { fragment.collectDelegatedTasks() }
    launch { fragment.collectSelectedTasks() }
    launch { fragment.collectSelectionEnabled() }
    launch { fragment.collectTaskDeletedEvents() }
}
