package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.AssignedTasks
import app.graphql3.TasksData
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object TaskListAdapter : a_2<TasksData> {
  /**
   * With a single name, any result other than 0 ends the read loop.
   */
  val RESPONSE_NAMES = listOf(
    "tasks"
  )

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: TasksData) {
    writer.name("tasks")
    AssignedToMeAdapter.obj(false).toJson(writer, customScalarAdapters, value.tasks)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): TasksData {
    var tasks: AssignedTasks? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tasks = AssignedToMeAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If tasks never appeared, !! throws instead of returning an empty wrapper.
    return TasksData(
      tasks = tasks!!
    )
  }
}
