package app.callback

import com.melvedor.drarolio.ui.tasks.TaskListVM

// The members DispatchingCallback calls under the names its branches use.

/** Reloads the assigned, delegated and completed task lists ([TaskListVM.loadTasks]). */
internal fun TaskListVM.refresh() = loadTasks()
