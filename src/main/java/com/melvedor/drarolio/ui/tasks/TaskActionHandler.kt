package com.melvedor.drarolio.ui.tasks

import tasks.Task

// Forwards task actions from the completed task list to the view model
internal class TaskActionHandler(private val receiver: TaskListVM) : (Task) -> Unit {

    /**
     * Lets the view model's handler be passed wherever a (Task) -> Unit callback is expected.
     */
    override fun invoke(p0: Task) {
        receiver.openTask(p0)
    }
}
