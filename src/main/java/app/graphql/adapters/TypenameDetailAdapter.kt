/*
 * Converts CreateTaskFields, a __typename plus the fields of the task fragment, to and from JSON.
 * Writing emits __typename and then lets TaskFieldsAdapter add its fields to the same object.
 * Reading picks out __typename, rewinds, and gives the whole object to TaskFieldsAdapter.read.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.TaskFieldsAdapter
import app.graphql3.CreateTaskFields
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.read

object TypenameDetailAdapter : Adapter<CreateTaskFields> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTaskFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        TaskFieldsAdapter.toJson(writer, customScalarAdapters, value.taskFields)
    }


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTaskFields {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind the fragment read would begin where the __typename scan stopped and
        // miss fields that came before it.
        reader.rewind()
        val createTask = TaskFieldsAdapter.read(reader, customScalarAdapters)

        // A missing __typename throws at !!, after the fragment has already been read.
        return CreateTaskFields(
                typename = typename!!,
                taskFields = createTask
        )
    }
}
