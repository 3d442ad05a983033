package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.Update
import app.graphql.fragment.TaskFieldsAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object TypenameWrapperTwoAdapter : a_2<Update> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: Update) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The task fields are written into this same object after __typename, not under a separate
        // field name.
        TaskFieldsAdapter.toJson(writer, customScalarAdapters, value.taskFields)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: u_2): Update {
        var typename: String? = null
        // Only __typename is collected here. If it was never matched, typename!! throws once
        // TaskFieldsAdapter has read its part.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's fields are read from the same object
        reader.rewind()
        val taskFields = TaskFieldsAdapter.fromJson(reader, customScalarAdapters)
        return Update(typename = typename!!, taskFields = taskFields)
    }
}
