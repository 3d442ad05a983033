/*
 * Converts SelfTask, a __typename plus a required task object, and hands the task to
 * TaskUpdateAdapter, which in turn handles the task's update field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.SelfTask
import app.graphql3.Task3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TaskAdapter : Adapter<SelfTask> {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "task"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfTask {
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
                // This is the unbuffered obj wrapper, so the nested task object is parsed directly
                // from the reader.
                task = TaskUpdateAdapter.obj(false).fromJson(reader, customScalarAdapters)
            }
        }
        // Both fields must have appeared, and a missing one makes the !! throw.
        return SelfTask(str!!, task!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfTask) {
        writer.name("__typename")
        // Keys are written in the same order as RESPONSE_FIELDS.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("task")
        TaskUpdateAdapter.obj(false).toJson(writer, customScalarAdapters, value.task)
    }
}
