package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.TaskFieldsAdapter
import app.graphql3.CreateTaskFields
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Reads __typename, then task fields through TaskFieldsAdapter from the same reader. The model
 * field createTask holds those fields.
 */
object TypenameDetailAdapter : a_2<CreateTaskFields> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: CreateTaskFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        TaskFieldsAdapter.toJson(writer, customScalarAdapters, value.taskFields)
    }


    override fun fromJson(reader: e_2, customScalarAdapters: u_2): CreateTaskFields {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Keep this between the loop and TaskFieldsAdapter.read, as in the other fragment
        // adapters.
        reader.rewind()
        val createTask = TaskFieldsAdapter.fromJson(reader, customScalarAdapters)

        return CreateTaskFields(
                typename = typename!!,
                taskFields = createTask
        )
    }
}
