/*
 * Builds a MessageTemplateFormFieldsWithResponseMinimal from one JSON object in two passes. The
 * first pass reads __typename, request and response; after a rewind,
 * MessageTemplateFormFieldsParser reads the same object into the minimal form-fields fragment.
 * toJson writes the three own fields in a fixed order and then lets the parser write its part into
 * the same open object, so both sets of fields end up side by side.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object MessageTemplateFormFieldsAdapter : Adapter<MessageTemplateFormFieldsWithResponseMinimal> {
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "request",
            "response"
    )

    /**
     * __typename and request must be present, or the non-null assertions in the constructor call
     * throw NullPointerException. response may be missing or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplateFormFieldsWithResponseMinimal {
        var typename: String? = null
        var request: MessageTemplateRequest? = null
        var response: MessageTemplateResponse? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> request = Adapters.obj(NodeChildrenAdapter, false).fromJson(reader, customScalarAdapters)
                2 -> response = Adapters.obj(MessageTemplateTypeAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The parser needs to see the object from its first field, including the __typename,
        // request and response already consumed above, so the reader must support rewind.
        reader.rewind()

        val messageTemplateFormFieldsMinimal = MessageTemplateFormFieldsParser.read(reader, customScalarAdapters)

        return MessageTemplateFormFieldsWithResponseMinimal(
                typename = typename!!,
                request = request!!,
                response = response,
                messageTemplateFormFieldsMinimal = messageTemplateFormFieldsMinimal
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplateFormFieldsWithResponseMinimal) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("request")
        Adapters.obj(NodeChildrenAdapter, false).toJson(writer, customScalarAdapters, value.request)
        writer.name("response")
        Adapters.obj(MessageTemplateTypeAdapter, false).nullable().toJson(writer, customScalarAdapters, value.response)

        MessageTemplateFormFieldsParser.write(writer, customScalarAdapters, value.messageTemplateFormFieldsMinimal)
    }
}
