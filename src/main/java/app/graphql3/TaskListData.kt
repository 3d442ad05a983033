package app.graphql3

import x1.Q_2

data class TaskListData(val tasks: TaskPage) : Q_2 {
    /**
     * Prints as Data(...), not TaskListData; tasks is a required, non-null page.
     */
    override fun toString(): String = "Data(tasks=$tasks)"
}
