/*
 * Converts TaskListData, an object with a single required tasks field and no __typename, to and
 * from JSON. The tasks object is delegated to TasksFragmentDefinitionAdapter through an unbuffered
 * obj().
 */
package app.graphql.adapters

import app.graphql3.DelegatedTasks
import app.graphql3.TaskListData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TasksAdapter : Adapter<TaskListData> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaskListData) {
        writer.name("tasks")
        TasksFragmentDefinitionAdapter.obj().toJson(writer, customScalarAdapters, value.tasks)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaskListData {
        var tasks: DelegatedTasks? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any other key at this level is skipped by selectName.
                0 -> tasks = TasksFragmentDefinitionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the tasks key is absent, the !! throws, because tasks has no default.
        return TaskListData(
            tasks = tasks!!
        )
    }

    private val RESPONSE_NAMES = listOf("tasks")
}
