package com.melvedor.drarolio.ui.tasks

import app.databinding.TaskListBinding
import app.ui.base3.TaskListAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** A long press on a task turns the list's selection mode on ([TaskListVM.setSelectionEnabled]). */
internal fun TaskListVM.enableMultiSelect(enabled: Boolean) = setSelectionEnabled(enabled)

/** The task list's add button, which opens a new task. */
internal val TaskListBinding.fabNewTask: FloatingActionButton get() = addButton

/** Whether the list shows its empty state, the binding's isEmptyState. */
internal var TaskListBinding.isEmpty: Boolean?
    get() = isEmptyState
    set(value) = setIsEmpty(value)

/** The list of the tasks the user delegated, shown below the footer. */
internal val TaskListFragment.delegatedTaskListAdapter: TaskListAdapter get() = secondaryTaskListAdapter
