package tasks

/**
 * A task as the repository returns it, under the name the task screens import.
 */
typealias Task = app.tasks.Task
