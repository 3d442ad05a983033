/*
 * Converts SetStatus, where __typename and the task fragment fields share one JSON object. toJson
 * writes __typename and then lets TaskFieldsAdapter.write append the fragment fields to the same
 * object. fromJson reads __typename, rewinds, and reads the same object again through
 * TaskFieldsAdapter.read.
 */
package app.graphql.adapters

import app.graphql.fragment.TaskFieldsAdapter
import app.graphql3.SetStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.read
import app.graphql.adapter.write

object TypedWrapperAdapter : Adapter<SetStatus> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetStatus) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment fields go into the already open object, after __typename and without a key
        // of their own.
        TaskFieldsAdapter.write(writer, customScalarAdapters, value.taskFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetStatus {
        var typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is taken here. Every other key is skipped for now and read after
                // the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // This second pass depends on the rewind above and on a buffered reader from the caller.
        val taskFields = TaskFieldsAdapter.read(reader, customScalarAdapters)
        return SetStatus(
            typename = typename!!,
            taskFields = taskFields
        )
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
