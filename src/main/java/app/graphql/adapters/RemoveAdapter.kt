/*
 * Maps Task2, which is a __typename string plus a boolean remove flag, to and from JSON using
 * StringAdapter and BooleanAdapter. TaskDataAdapter nests it under its task key.
 */
package app.graphql.adapters

import app.graphql.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Task2

object RemoveAdapter : Adapter<Task2> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "remove",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Task2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("remove")
        // remove is written through BooleanAdapter, so it goes out as a JSON boolean and not as a
        // string.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.remove)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Task2 {
        var typename: String? = null
        var remove: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> remove = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A false remove is kept as false; !! throws NullPointerException only when the key was
        // absent and the variable is still null.
        return Task2(typename!!, remove!!)
    }
}
