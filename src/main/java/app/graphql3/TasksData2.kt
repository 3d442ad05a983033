/*
 * Query result that wraps the completed tasks field.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query


data class TasksData2(val tasks: CompletedTasks) : Query.Data {
    override fun toString(): String = "Data(tasks=$tasks)"
}
