package app.graphql3

import x1.Q_2

data class TasksData2(val tasks: TaskConnection) : Q_2 {
    /**
     * Prints as Data(...) rather than TasksData2, matching the response root.
     */
    override fun toString(): String = "Data(tasks=$tasks)"
}
