/*
 * Converts an Update, made of a __typename plus task fragment fields, to and from one flat JSON
 * object, using the imported read and write extensions on TaskFieldsAdapter. Reading needs a
 * rewindable reader, because __typename is scanned first and the fragment then reads the object
 * again.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.Update
import app.graphql.fragment.TaskFieldsAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object TypenameWrapperTwoAdapter : Adapter<Update> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Update) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        TaskFieldsAdapter.write(writer, customScalarAdapters, value.taskFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Update {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's fields are read from the same object
        reader.rewind()
        val taskFields = TaskFieldsAdapter.read(reader, customScalarAdapters)
        // typename!! throws when the object lacks __typename, and the fragment result is passed
        // through as returned.
        return Update(typename = typename!!, taskFields = taskFields)
    }
}
