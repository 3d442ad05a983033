/*
 * Holds the data object of a tasks query result and hands equality, hashing and printing to its
 * single AssignedTasks value.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

class TasksData(
    val tasks: AssignedTasks
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TasksData) return false
        if (tasks != other.tasks) return false
        return true
    }

    override fun hashCode(): Int {
        return tasks.hashCode()
    }

    override fun toString(): String {
        return "Data(tasks=$tasks)"
    }
}
