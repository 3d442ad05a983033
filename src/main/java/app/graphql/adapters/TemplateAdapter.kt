/*
 * Reads and writes TemplatedMessage, which combines a __typename, an optional template object and
 * the fields of a message fragment, all taken from the same JSON object. fromJson collects the two
 * named fields first, then rewinds and hands the whole object to MessageFieldsAdapter. toJson
 * writes the named fields and then lets the fragment adapter add its fields to that same object.
 * The template object is delegated to ViewerWrapperAdapter, wrapped with true and made nullable.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.fragment.MessageFieldsAdapter
import app.graphql3.MessageTemplateMinimalResponse
import app.graphql3.TemplatedMessage
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object TemplateAdapter : Adapter<TemplatedMessage> {
    /**
     * Only __typename and template are matched here; the fragment's fields are left for
     * MessageFieldsAdapter after the rewind.
     */
    val responseNames = listOf("__typename", "template")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TemplatedMessage) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("template")
        // nullable lets template be written as JSON null when the value has none.
        Adapters.nullable(Adapters.obj(ViewerWrapperAdapter, true)).write(writer, customScalarAdapters, value.template)
        // This call has no writer.name before it, so the fragment fields land beside __typename
        // and template in one object.
        MessageFieldsAdapter.toJson(writer, customScalarAdapters, value.messageFields)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TemplatedMessage {
        var _typename: String?  = null
        var _template: MessageTemplateMinimalResponse?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> _template = Adapters.nullable(Adapters.obj(ViewerWrapperAdapter, true)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // This must run after the rewind, so that MessageFieldsAdapter reads from the start of the
        // object and not from where the loop stopped.
        val messageFields = MessageFieldsAdapter.fromJson(reader, customScalarAdapters)
        // template is passed without !!, so an absent or null template yields null, while a
        // missing __typename throws NullPointerException.
        return TemplatedMessage(
                typename = _typename!!,
                template = _template,
                messageFields = messageFields
        )
    }
}
