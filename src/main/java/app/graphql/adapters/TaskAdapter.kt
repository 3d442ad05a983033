package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.SelfTask
import app.graphql3.Task3
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Adapter for SelfTask: both __typename and task are required.
 */
object TaskAdapter : a_2<SelfTask> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "task"
    )

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfTask {
        var str: String? = null
        var task: Task3? = null
        while (true) {
            val token: Int = reader.selectName(RESPONSE_FIELDS)
            if (token == 0) {
                str = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else {
                if (token != 1) {
                    break
                }
                // A repeated task field replaces the earlier value.
                task = TaskUpdateAdapter.obj(false).fromJson(reader, customScalarAdapters)
            }
        }
        // Throws NullPointerException when either field is missing from the response.
        return SelfTask(str!!, task!!)
    }

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfTask) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("task")
        TaskUpdateAdapter.obj(false).toJson(writer, customScalarAdapters, value.task)
    }
}
