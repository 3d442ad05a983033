/*
 * Converts DelegatedTask, where __typename and the task fragment fields share one JSON object.
 * Writing puts __typename first and then lets TaskFieldsAdapter.write add its fields flat to the
 * same object. Reading takes __typename in a first pass, rewinds, and hands the same object to
 * TaskFieldsAdapter.read.
 */
package app.graphql.adapters

import app.graphql.fragment.TaskFieldsAdapter
import app.graphql3.DelegatedTask
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.read
import app.graphql.adapter.write

object SelfWrapperAdapter2 : Adapter<DelegatedTask> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DelegatedTask) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Nothing is named here, because the fragment fields belong to the object that the caller
        // already opened.
        TaskFieldsAdapter.write(writer, customScalarAdapters, value.taskFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DelegatedTask {
        var typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // All keys except __typename are skipped on this pass and read again after the
                // rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // Rewinding needs a buffered reader, so a caller has to wrap this adapter in obj(true) or
        // supply one some other way.
        val taskFields = TaskFieldsAdapter.read(reader, customScalarAdapters)
        return DelegatedTask(
            __typename = typename!!,
            taskFields = taskFields
        )
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
