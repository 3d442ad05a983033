/*
 * Converts SendTemplateMessage between JSON and Kotlin in two passes. The selectName loop reads
 * __typename and a template object, which TemplateRefAdapter parses through Adapters.wrap with the
 * flag true inside Adapters.nullable. The reader is then rewound, and MessageFieldsAdapter reads
 * the MessageFields fragment from the same object. toJson does the same in reverse, writing the
 * two named fields first and then letting MessageFieldsAdapter write the fragment's fields inline.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.graphql.fragment.MessageFieldsAdapter
import app.graphql.fragment.MessageFields
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.MessageTemplateMinimal
import app.graphql3.SendTemplateMessage
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object TemplateAdapter3 : Adapter<SendTemplateMessage> {
    private val RESPONSE_FIELDS = listOf("__typename", "template")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendTemplateMessage {
        var typename : String? = null
        var template : MessageTemplateMinimal? = null
        // Set only by the fragment pass after the rewind.
        var messageFields : MessageFields? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> template = Adapters.nullable(Adapters.wrap(TemplateRefAdapter, true)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind must stay between the loop and the fragment read, which reads this reader
        // again from the start of the object.
        reader.rewind()
        messageFields = MessageFieldsAdapter.read(reader, customScalarAdapters)
        // template may be null because it is passed without !!, while typename and messageFields
        // are required and !! throws NullPointerException if either is missing.
        return SendTemplateMessage(
            typename = typename!!,
            template = template,
            messageFields = messageFields!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendTemplateMessage) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("template")
        Adapters.nullable(Adapters.wrap(TemplateRefAdapter, true)).write(writer, customScalarAdapters, value.template)
        // The fragment's fields follow template in the same object, under no name of their own.
        MessageFieldsAdapter.toJson(writer, customScalarAdapters, value.messageFields)
    }
}
