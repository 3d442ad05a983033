package com.melvedor.drarolio.ui.tasks

import android.content.Context
import android.content.Intent
import app.tasks.Task
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.tasks.models.TaskDetails

/**
 * The task screen opened on [task] for editing: update mode, the task's details and its id, under
 * the extras the task screen reads (as the list's add button passes its add mode).
 */
internal fun Context.taskScreenIntent(task: Task): Intent =
    Intent(this, TaskActivity::class.java)
        .putExtra("melvedor:intent-extra:task-mode", TaskMode.Update)
        .putExtra(
            "melvedor:intent-extra:task-details",
            TaskDetails(
                name = task.name,
                description = task.description,
                assignee = task.assignedTo?.id?.let(::UserId),
                mrn = task.mrn,
                dueDate = task.dueDate,
                creator = UserId(task.createdBy.id),
                createdAt = task.createdAt,
            ),
        )
        .putExtra("melvedor:intent-extra:task-id", task.id)
