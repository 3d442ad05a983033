/*
 * Wraps TasksData, the outer object whose single tasks key holds an AssignedTasks value that
 * AssignedToMeAdapter converts under obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.AssignedTasks
import app.graphql3.TasksData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TaskListAdapter : Adapter<TasksData> {
  val RESPONSE_NAMES = listOf(
    "tasks"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TasksData) {
    writer.name("tasks")
    // The tasks object is streamed with obj(false), while AssignedToMeAdapter buffers each of its
    // own array elements with obj(true).
    AssignedToMeAdapter.obj(false).toJson(writer, customScalarAdapters, value.tasks)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TasksData {
    var tasks: AssignedTasks? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tasks = AssignedToMeAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing tasks key makes the !! throw.
    return TasksData(
      tasks = tasks!!
    )
  }
}
