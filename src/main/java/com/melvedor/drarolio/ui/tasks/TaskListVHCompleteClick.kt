package com.melvedor.drarolio.ui.tasks

import android.view.View

private class TaskListVHCompleteClick(
    private val holder: TaskListVH
) : (View) -> Boolean {
    override fun invoke(v: View): Boolean {
        // Reports completion and marks the task completed if it was not already.
        holder.actions.onCompletedChange.invoke(true)
        if (!holder.task.completed) {
            holder.task.completed = true
        }
        // The result is read after the update, not before.
        return holder.task.completed
    }
}
