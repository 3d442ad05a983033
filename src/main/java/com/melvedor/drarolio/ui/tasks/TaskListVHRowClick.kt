/*
 * Row tap handler: an expanded row flips its completion switch, while a collapsed row opens the
 * task by its id.
 */
package com.melvedor.drarolio.ui.tasks

import android.view.View

private class TaskListVHRowClick(
    private val holder: TaskListVH
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (holder.expanded) {
            holder.binding.completeSwitch.toggle()
        } else {
            holder.actions.onOpen(holder.task.id)
        }
    }
}
