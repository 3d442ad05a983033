/*
 * Turns the object with a "tasks" field into TasksData2 and back. CompletedTaskAdapter handles the
 * nested object and in turn hands each completed element to ParticipantAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.CompletedTasks
import app.graphql3.TasksData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TasksFieldAdapter : Adapter<TasksData2> {
  val RESPONSE_NAMES = listOf("tasks")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TasksData2 {
    var _tasks: CompletedTasks? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the tasks object directly; buffering happens further down, for each
        // element of its "completed" array.
        0 -> _tasks = CompletedTaskAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws if "tasks" was absent.
    return TasksData2(
      tasks = _tasks!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TasksData2
  ) {
    writer.name("tasks")
    CompletedTaskAdapter.obj(false).toJson(writer, customScalarAdapters, value.tasks)
  }
}
