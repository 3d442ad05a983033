/*
 * Maps Self2 to JSON with __typename and a required task object. The task is delegated to
 * RemoveAdapter through obj(false), so the task key holds its own object with __typename and
 * remove.
 */
package app.graphql.adapters

import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Self2
import app.graphql3.Task2

object TaskDataAdapter : Adapter<Self2> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "task",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Self2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("task")
        RemoveAdapter.obj(false).toJson(writer, customScalarAdapters, value.task)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Self2 {
        var _typename: String? = null
        var task: Task2? = null

        // Keys are matched by their index in RESPONSE_NAMES, and any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> task = RemoveAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename or task makes !! throw NullPointerException.
        return Self2(_typename!!, task!!)
    }
}
