/*
 * A function value that posts each task it receives to the view model's snackbarEvents.
 */
package com.melvedor.drarolio.ui.tasks

import app.tasks.Task2

class TaskSnackbarAction(private val receiver: TaskListVM) : (Task2) -> Unit {
    override fun invoke(task: Task2) {
        receiver.snackbarEvents.post(task)
    }
}
