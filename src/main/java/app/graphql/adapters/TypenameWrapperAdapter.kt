/*
 * Converts a RespondResult, made of a __typename plus message fragment fields, to and from one
 * flat JSON object. The fragment goes through the read and write extension functions imported from
 * app.graphql.adapter, called on MessageFieldsAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.RespondResult
import app.graphql.fragment.MessageFieldsAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object TypenameWrapperAdapter : Adapter<RespondResult> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RespondResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // This write goes into the same object straight after __typename, so the fragment's keys
        // share its level.
        MessageFieldsAdapter.write(writer, customScalarAdapters, value.messageFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RespondResult {
        var typename: String? = null
        // If __typename appears more than once the last value is kept, and if it never appears,
        // typename!! below throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's fields are read from the same object
        reader.rewind()
        val messageFields = MessageFieldsAdapter.read(reader, customScalarAdapters)
        return RespondResult(typename = typename!!, messageFields = messageFields)
    }
}
