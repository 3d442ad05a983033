/*
 * Query result that wraps the delegated tasks field.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query


data class TaskListData(val tasks: DelegatedTasks) : Query.Data {
    override fun toString(): String = "Data(tasks=$tasks)"
}
